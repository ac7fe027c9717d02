/*
 * Resets the stored note_count preference to 0 and shows a centered "Nothing new" text built in
 * code rather than from a layout.
 */
package apps.healthcare.stepper;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import e.j_2;

/**
 * Opened by the bell: marks the notifications as read.
 */
public class NotificationActivity extends j_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BadgeUpdater reads this key, so the badge hides the next time it runs.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("note_count", 0).apply();
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Nothing new");
        setContentView(text);
    }
}
