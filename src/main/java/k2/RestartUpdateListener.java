/*
 * Calls completeUpdate on MainActivity's updateManager whatever view was clicked; nothing else is
 * done here.
 */
package k2;

import android.view.View;

import apps.healthcare.stepper.MainActivity;

/**
 * The snackbar's RESTART: completes the downloaded update.
 */
public final class RestartUpdateListener implements View.OnClickListener {
    public final MainActivity activity;

    public RestartUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateManager.completeUpdate();
    }
}
