/*
 * Example: a count of 3 sets the text "3" and shows the badge, while a missing key reads as 0 and
 * hides it. Being a Runnable, it can be posted to run later.
 */
package k2;

import android.view.View;

import apps.healthcare.stepper.MainActivity;

/**
 * Shows "note_count" on the bell's badge, hidden at 0.
 */
public final class BadgeUpdater implements Runnable {
    public final MainActivity activity;

    public BadgeUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int count = activity.prefs.getInt("note_count", 0);
        activity.notificationBadge.setText(String.valueOf(count));
        activity.notificationBadge.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }
}
