package k2;

import android.widget.CompoundButton;
import android.widget.TextView;

import apps.healthcare.stepper.MainActivity;

/**
 * The auto-tracker switch: stores "tracker" and shows ON or OFF.
 */
public final class g0_2 implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity a;
    public final TextView b;

    public g0_2(MainActivity a, TextView b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        a.settingsHelper.prefs.edit().putBoolean("tracker", isChecked).apply();
        b.setText(isChecked ? "ON" : "OFF");
    }
}
