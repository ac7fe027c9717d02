/*
 * On a chip click, shows a dialog with a numeric EditText. OK parses the trimmed entry into the
 * goal preference and then refreshes the chip text from SettingsHelper.
 */
package k2;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.d;

import apps.healthcare.stepper.MainActivity;

/**
 * The goal chip: asks for a new daily goal; an empty or non-number entry keeps the old one.
 */
public final class GoalChipListener implements View.OnClickListener {
    public final MainActivity activity;

    public GoalChipListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final EditText input = new EditText(activity);
        // The number keyboard limits what can be typed, but an empty entry or one beyond int range
        // still fails to parse.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        d.a_2 builder = new d.a_2(activity);
        builder.a.d = "Daily goal";
        builder.a.s = input;
        builder.c("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // A NumberFormatException leaves the goal preference untouched. Example:
                    // "12000" stores 12000 and the chip reads "Goal 12000".
                    int goal = Integer.parseInt(input.getText().toString().trim());
                    activity.settingsHelper.prefs.edit().putInt("goal", goal).apply();
                } catch (NumberFormatException ignored) {
                }
                // Runs on both paths, so after a failed parse the chip shows the unchanged goal.
                activity.binding.dailyGoalChip.setText(activity.settingsHelper.getGoalText());
            }
        });
        builder.a().show();
    }
}
