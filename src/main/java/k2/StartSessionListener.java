/*
 * Starts SessionActivity from MainActivity on any click. The session screen binds TrackingService
 * itself, so the intent carries no extras.
 */
package k2;

import android.content.Intent;
import android.view.View;

import apps.healthcare.stepper.MainActivity;
import apps.healthcare.stepper.SessionActivity;

/** The main screen's Start card: opens the session screen. */
public final class StartSessionListener implements View.OnClickListener {
    public final MainActivity activity;

    public StartSessionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SessionActivity.class));
    }
}
