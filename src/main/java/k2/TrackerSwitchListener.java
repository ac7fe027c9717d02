/*
 * Saves each change of the auto-tracker switch in the activity's shared preferences under
 * "tracker" and shows the new state on the status label as ON or OFF.
 */
package k2;

import android.widget.CompoundButton;
import android.widget.TextView;

import apps.healthcare.stepper.MainActivity;

/**
 * The auto-tracker switch: stores "tracker" and shows ON or OFF.
 */
public final class TrackerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;
    public final TextView statusText;

    public TrackerSwitchListener(MainActivity activity, TextView statusText) {
        this.activity = activity;
        this.statusText = statusText;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // apply() updates the in-memory preferences at once and writes to disk later, so a read
        // right after the toggle already sees the new value.
        activity.settingsHelper.prefs.edit().putBoolean("tracker", isChecked).apply();
        statusText.setText(isChecked ? "ON" : "OFF");
    }
}
