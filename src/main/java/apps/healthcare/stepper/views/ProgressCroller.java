/*
 * Custom View that draws a full grey ring, then a primary-colour arc from the top covering
 * progress out of max, with the progress number centred inside. The stroke and text sizes scale
 * with screen density. setMax and setProgress redraw the view, but writing the public fields
 * directly does not.
 */
package apps.healthcare.stepper.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import apps.healthcare.stepper.R;

/**
 * A ring filled by progress / max, with the progress number inside.
 */
public class ProgressCroller extends View {
    public int max = 100;
    public int progress;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public ProgressCroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 12 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(context.getColor(R.color.grey_40));
        // Copies the track's style and stroke width, so only the colour differs.
        fill.set(track);
        fill.setColor(context.getColor(R.color.colorPrimary));
        text.setColor(Color.DKGRAY);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(32 * getResources().getDisplayMetrics().density);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the ring's outer edge inside the view.
        float inset = track.getStrokeWidth() / 2;
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(ring, 0, 360, false, track);
        // Starts at -90 degrees, the top, and sweeps clockwise. Example: progress 2500 of 10000
        // sweeps 90 degrees. Progress above max is capped to a full ring, while the text still
        // shows the real number.
        canvas.drawArc(ring, -90, 360f * Math.min(progress, max) / max, false, fill);
        canvas.drawText(String.valueOf(progress), getWidth() / 2f,
                getHeight() / 2f - (text.descent() + text.ascent()) / 2, text);
    }
}
