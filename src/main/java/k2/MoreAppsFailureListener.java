/*
 * Logs the failed apps query under the StepperLog tag, with its exception; the card list and its
 * container are left as they were.
 */
package k2;

import android.util.Log;

import apps.healthcare.stepper.MainActivity;

import z6.OnFailureListener;

/**
 * Failure of the apps query.
 */
public final class MoreAppsFailureListener implements OnFailureListener {
    public final MainActivity activity;

    public MoreAppsFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("StepperLog", "Loading more apps failed", e);
    }
}
