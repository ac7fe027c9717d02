package k2;

import android.content.DialogInterface;

import apps.healthcare.stepper.MainActivity;

/**
 * "Rate Now" of the rating dialog: remembers the review and launches the review flow.
 */
public final class i0_2 implements DialogInterface.OnClickListener {
    public final MainActivity a;
    public final int b;

    public i0_2(MainActivity a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        a.prefs.edit().putBoolean("review", true).apply();
        a.adCache.launchReviewFlow(a);
    }
}
