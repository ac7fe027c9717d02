/*
 * Shows only the loaded ad's headline, as a plain TextView in MainActivity's ad placeholder.
 */
package k2;

import android.widget.TextView;

import apps.healthcare.stepper.MainActivity;

import x4.NativeAd;
import x4.NativeAdLoadedListener;

/**
 * A loaded native ad is shown in the main screen's placeholder.
 */
public final class NativeAdListener implements NativeAdLoadedListener {
    public final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        TextView view = new TextView(activity);
        view.setText(ad.getHeadline());
        // Clearing first makes a later ad replace the earlier one instead of stacking beside it.
        activity.binding.flAdplaceholder.removeAllViews();
        activity.binding.flAdplaceholder.addView(view);
    }
}
