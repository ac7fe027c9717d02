package k2;

import android.content.DialogInterface;

import apps.healthcare.stepper.MainActivity;

/**
 * "Rate Now" of the rating dialog: remembers the review and launches the review flow.
 */
public final class RateNowListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateNowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.prefs.edit().putBoolean("review", true).apply();
        activity.reviewManager.launchReviewFlow(activity);
    }
}
