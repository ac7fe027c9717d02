/*
 * Drives one signed-in main screen through its menu features. These are editing the daily goal,
 * toggling the auto tracker and the step-listener service it starts and stops, the notification
 * badge fed by a preference count, and the navigation drawer header. It also runs the back-button
 * sequence, which closes the drawer, asks for a rating and then leaves. A second test checks that
 * declining the rating dialog finishes the screen.
 */
package apps.healthcare.stepper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import apps.healthcare.stepper.pedometer.SensorListener;

import database.StepsDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

/** The main screen's goal chip, auto tracker, bell, drawer and back button. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Test
    public void goalTrackerBellDrawerAndBack() {
        Host.signIn("Ann", "ann@example.com");
        Sensor counter = Host.stepCounter();
        MainActivity main = Host.main().get();
        // Opening the screen starts SensorListener. The started list is then cleared so that later
        // checks see only what the switch does.
        assertEquals(SensorListener.class.getName(),
                app.getNextStartedService().getComponent().getClassName());
        app.clearStartedServices();

        assertEquals("Goal 10000", main.binding.dailyGoalChip.getText().toString());
        enterGoal(main, "8000");
        assertEquals(8000, main.prefs.getInt("goal", 0));
        assertEquals("Goal 8000", main.binding.dailyGoalChip.getText().toString());
        // An empty entry is ignored, so the goal stays at 8000.
        enterGoal(main, "");
        assertEquals("Goal 8000", main.binding.dailyGoalChip.getText().toString());

        shadowOf(main).clickMenuItem(R.id.action_tracker);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("STEPPER", shadowOf(dialog).getTitle().toString());
        Switch tracker = dialog.findViewById(R.id.autoSwitch);
        TextView status = dialog.findViewById(R.id.trackerStatus);
        // With no stored "tracker" value, the switch starts checked.
        assertTrue(tracker.isChecked());
        assertEquals("ON", status.getText().toString());
        tracker.performClick();
        assertFalse(main.prefs.getBoolean("tracker", true));
        assertEquals("OFF", status.getText().toString());
        // Turning the tracker off stops SensorListener, and turning it back on starts it again.
        assertEquals(SensorListener.class.getName(),
                app.getNextStoppedService().getComponent().getClassName());
        tracker.performClick();
        assertEquals(SensorListener.class.getName(),
                app.getNextStartedService().getComponent().getClassName());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        Robolectric.buildService(SensorListener.class).create();
        // The first reading opens today's row as -7000, the negated counter value, while the
        // latest reading, 7100, is saved as the current count.
        Host.step(counter, 7000);
        Host.step(counter, 7100);
        StepsDatabase db = StepsDatabase.getInstance(main);
        assertEquals(7100, db.getCurrentSteps());
        assertEquals(-7000, db.getSteps(e6.DayKeys.today()));

        // commit() writes synchronously; idling then lets the screen react to the changed
        // note_count and show it on the badge.
        main.prefs.edit().putInt("note_count", 3).commit();
        Host.idle();
        assertEquals(View.VISIBLE, main.notificationBadge.getVisibility());
        assertEquals("3", main.notificationBadge.getText().toString());
        ((View) main.notificationBadge.getParent()).performClick();
        Intent bell = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), bell.getComponent().getClassName());
        // Opening NotificationActivity hides the badge on the main screen.
        Robolectric.buildActivity(NotificationActivity.class, bell).setup();
        Host.idle();
        assertEquals(View.GONE, main.notificationBadge.getVisibility());

        navigationButton(main.binding.toolbar).performClick();
        // After the toolbar's navigation button is tapped, DrawerLayout.n reports true for navView
        // and the header shows the signed-in name and e-mail.
        assertTrue(DrawerLayout.n(main.binding.navView));
        assertTrue(main.nameView.isShown());
        assertEquals("Ann", main.nameView.getText().toString());
        assertEquals("ann@example.com", main.emailView.getText().toString());
        // The first back press only closes the drawer.
        main.onBackPressed();
        assertFalse(DrawerLayout.n(main.binding.navView));

        // With the drawer closed, back shows the rating dialog instead of finishing; its positive
        // button stores "review" as true and keeps the screen open.
        main.onBackPressed();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Love this App?", shadowOf(rate).getTitle().toString());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertTrue(main.prefs.getBoolean("review", false));
        assertFalse(main.isFinishing());
        // Once "review" is true, back finishes the screen without asking again.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitFromTheRatingDialogLeaves() {
        Host.signIn("Ann", "ann@example.com");
        MainActivity main = Host.main().get();
        main.onBackPressed();
        // The rating dialog's negative button finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog()
                .getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertTrue(main.isFinishing());
    }

    /**
     * Taps the goal chip, types the given text into the dialog's edit field and confirms, then
     * idles so the chip and preferences are updated before the caller checks them.
     */
    private static void enterGoal(MainActivity main, String goal) {
        main.binding.dailyGoalChip.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(goal);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    /**
     * Returns the toolbar's first ImageButton child, which serves as the navigation button here,
     * and fails the test when there is none.
     */
    private static View navigationButton(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
