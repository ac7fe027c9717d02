package k2;

import android.widget.TextView;

import apps.healthcare.stepper.MainActivity;

import x4.NativeAd;
import x4.NativeAdLoadedListener;

/**
 * A loaded native ad is shown in the main screen's placeholder.
 */
public final class o implements NativeAdLoadedListener {
    public final int a;
    public final MainActivity b;

    public o(int a, MainActivity b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        TextView view = new TextView(b);
        view.setText(ad.getHeadline());
        b.binding.flAdplaceholder.removeAllViews();
        b.binding.flAdplaceholder.addView(view);
    }
}
