// Stand-in for the Mobile Ads banner view (plain: a grey "Ad" box of the requested size).
package x4;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class i_2 extends TextView {
    public i_2(Context context) {
        super(context);
    }

    /** No ad server: not used. */
    public void setAdUnitId(String id) {
    }

    public void setAdSize(f_2 size) {
        setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
    }

    public void a(e_2 request) {
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setText("Ad");
    }
}
