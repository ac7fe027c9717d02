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
public final class o0_2 implements View.OnClickListener {
    public final MainActivity a;
    public final int b;

    public o0_2(MainActivity a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onClick(View v) {
        final EditText input = new EditText(a);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        d.a_2 builder = new d.a_2(a);
        builder.a.d = "Daily goal";
        builder.a.s = input;
        builder.c("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    int goal = Integer.parseInt(input.getText().toString().trim());
                    a.settingsHelper.prefs.edit().putInt("goal", goal).apply();
                } catch (NumberFormatException ignored) {
                }
                a.binding.dailyGoalChip.setText(a.settingsHelper.getGoalText());
            }
        });
        builder.a().show();
    }
}
