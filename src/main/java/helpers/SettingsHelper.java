/*
 * Wraps the default SharedPreferences and turns distance, calories and the daily goal into display
 * text. Distance and calories get the number in a given colour, with the unit appended after it.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.preference.PreferenceManager;

import java.util.Locale;

/**
 * Reads the user's settings from the default preferences and formats the main screen's figures.
 */
public class SettingsHelper {
    public final SharedPreferences prefs;
    private final Context context;

    public SettingsHelper(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Kilometres, or miles when the "unit" preference is "mi". */
    public CharSequence formatDistance(float km, int colorRes) {
        // Any unit value other than "mi", including a missing one, gives kilometres.
        if ("mi".equals(prefs.getString("unit", "km"))) {
            // Example: 2.5 km times 0.621371 gives "1.553 mi". Locale.US keeps the decimal point a
            // dot on every device.
            return colored(String.format(Locale.US, "%.3f", km * 0.621371f), colorRes, " mi");
        }
        return colored(String.format(Locale.US, "%.3f", km), colorRes, " km");
    }

    public CharSequence formatCalories(double kcal, int colorRes) {
        // Rounded to a whole number, so 123.6 shows as 124.
        return colored(String.valueOf(Math.round(kcal)), colorRes, " kcal");
    }

    public CharSequence getGoalText() {
        return "Goal " + prefs.getInt("goal", 10000);
    }

    private CharSequence colored(String number, int colorRes, String unit) {
        SpannableStringBuilder text = new SpannableStringBuilder(number);
        // The span covers only the number, and because it is exclusive at both ends it does not
        // spread to the appended unit.
        text.setSpan(new ForegroundColorSpan(context.getColor(colorRes)), 0, number.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text.append(unit);
    }
}
