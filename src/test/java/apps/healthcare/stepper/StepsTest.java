/*
 * Checks what the main screen derives from step data. Live readings with a stored profile give the
 * ring progress, distance and calories, and stored rows give the seven-day list. A last test
 * checks the dialog shown when there is no step counter.
 */
package apps.healthcare.stepper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import database.StepsDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen counts steps into the ring, distance and calories, and lists the last days. */
@RunWith(RobolectricTestRunner.class)
public class StepsTest {
    /**
     * One day in milliseconds, 86,400,000, which is the spacing between stored day keys.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Test
    public void countsStepsAcrossPauseWithTheProfile() {
        String uid = Host.signIn("Ann", "ann@example.com");
        Map<String, Object> profile = new HashMap<>();
        profile.put("uwt", 154);
        profile.put("uht", 165);
        profile.put("male", false);
        // The profile is stored before the screen opens, so the distance and calorie figures are
        // based on 154, 165 and female.
        FirebaseFirestore.c().a("users").j(uid).e(profile);
        Sensor counter = Host.stepCounter();
        ActivityController<MainActivity> controller = Host.main();
        MainActivity main = controller.get();

        Host.step(counter, 5230);
        Host.step(counter, 6230);
        // The first reading, 5230, opens today at -5230. The reading 6230 then shows 6230 − 5230 =
        // 1000 on the ring, 0.762 km and 82 kcal with this profile.
        assertEquals(1000, main.binding.croller.progress);
        assertEquals("0.762 km", main.binding.currentDistance.getText().toString());
        assertEquals("82 kcal", main.binding.currentCalories.getText().toString());

        main.settingsHelper.prefs.edit().putString("unit", "mi").commit();
        // Switching the unit preference to mi redraws the distance at once: 0.762 km ÷ 1.609 ≈
        // 0.473 mi.
        assertEquals("0.473 mi", main.binding.currentDistance.getText().toString());

        controller.pause().resume();
        Host.step(counter, 6300);
        // After a pause and resume, 6300 − 5230 = 1070. Today's row still holds -5230, so resuming
        // does not reopen the day.
        assertEquals(1070, main.binding.croller.progress);
        assertEquals(-5230, StepsDatabase.getInstance(main).getSteps(e6.DayKeys.today()));
    }

    @Test
    public void listsStoredDaysPaddedToAWeek() {
        Host.signIn("Ann", "ann@example.com");
        StepsDatabase db = StepsDatabase.getInstance(RuntimeEnvironment.getApplication());
        long today = e6.DayKeys.today();
        // Rows for today and the three days before it; today's open row of -5230 is not listed.
        int[] stored = {-5230, 300, 6500, 4000};
        for (int i = 0; i < stored.length; i++) {
            ContentValues row = new ContentValues();
            row.put("date", today - i * DAY);
            row.put("steps", stored[i]);
            db.getWritableDatabase().insert("steps", null, row);
        }
        db.saveCurrentSteps(9000);
        db.close();

        MainActivity main = Host.main().get();
        // The list shows seven days, from yesterday backwards. The three stored days show 300,
        // 6500 and 4000, and the four missing ones show 0, each labelled with its short weekday
        // name.
        assertEquals(7, main.binding.rv.getChildCount());
        SimpleDateFormat day = new SimpleDateFormat("E");
        for (int i = 0; i < 7; i++) {
            TextView count = main.binding.rv.getChildAt(i).findViewById(R.id.day_count);
            TextView label = main.binding.rv.getChildAt(i).findViewById(R.id.day_label);
            assertEquals(String.valueOf(i < 3 ? stored[i + 1] : 0), count.getText().toString());
            assertEquals(day.format(new Date(today - (i + 1) * DAY)), label.getText().toString());
        }
        // No sensor is registered in this test, and the ring stays at 0 even though a current
        // count of 9000 was saved.
        assertEquals(0, main.binding.croller.progress);
    }

    @Test
    public void withoutAStepCounterSaysSo() {
        Host.signIn("Ann", "ann@example.com");
        Host.main();
        // No step counter was registered, so opening the screen shows the no-sensor dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No sensor", shadowOf(dialog).getTitle().toString());
        assertEquals("No physical device", shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}
