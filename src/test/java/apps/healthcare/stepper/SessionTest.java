/*
 * Runs one tracking session end to end. The main screen's Start card opens the session screen, and
 * the test hands the actions its buttons send to the bound TrackingService. Step readings and the
 * clock thread update both the screen and the notification. It covers start, pause and resume, the
 * lock that ignores other buttons, stop, and a second session.
 */
package apps.healthcare.stepper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.Sensor;
import android.view.View;

import apps.healthcare.stepper.services.TrackingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A session from the main screen's Start card, driven with the session screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The sensor is built for each test instance, so it exists before the main screen opens.
     */
    private final Sensor counter = Host.stepCounter();
    private TrackingService service;
    private m2.ActivitySessionBinding ui;

    @Test
    public void sessionJob() throws Exception {
        Host.signIn("Ann", "ann@example.com");
        MainActivity main = Host.main().get();
        service = main.service;
        main.binding.btnStart.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        ui = Robolectric.buildActivity(SessionActivity.class, open).setup().get().binding;
        Host.idle();
        shadowOf(app).clearStartedServices(); // the step tracker and the binds
        check("00:00:00 · 0 steps", false);

        press(ui.start);
        check("00:00:00 · 0 steps", true);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(100);
        assertEquals("Stepper", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // Opening MainActivity from the notification's tap intent forwards to SessionActivity
        // while the session runs.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        assertEquals(SessionActivity.class.getName(),
                shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
        shadowOf(app).clearStartedServices();
        waitFor("00:00:03"); // the clock is a real thread
        Host.step(counter, 100);
        Host.step(counter, 130);
        // The first reading, 100, is the base, so 130 gives 30 steps.
        check("00:00:03 · 30 steps", true);

        press(ui.pause);
        String paused = ui.time.getText().toString();
        Host.step(counter, 150);
        Thread.sleep(1200);
        // The paused clock holds still for over a second, and the 150 reading during the pause
        // adds nothing.
        check(paused + " · 30 steps", true);
        press(ui.start);
        Host.step(counter, 160);
        Host.step(counter, 170);
        // After resuming, only the step from 160 to 170 counts: 30 + 10 = 40. Nothing between 130
        // and 160 is added.
        check(paused + " · 40 steps", true);

        press(ui.lock);
        press(ui.start); // would be RUNNING, then pause PAUSED, stop IDLE
        press(ui.pause);
        press(ui.stop);
        assertEquals("LOCKED", ui.state.getText().toString());
        press(ui.lock);
        assertEquals("RUNNING", ui.state.getText().toString());

        press(ui.stop);
        // Stop resets the screen and removes the notification.
        check("00:00:00 · 0 steps", false);
        press(ui.start);
        Thread.sleep(200);
        Host.step(counter, 500);
        Host.step(counter, 505);
        // The new session counts from its own first reading: 505 − 500 = 5.
        check("00:00:00 · 5 steps", true);
        waitFor("00:00:01");
        press(ui.stop);
    }

    /** Taps a button; the service runs the action it sends, if any, as the system would. */
    private void press(View button) {
        button.performClick();
        Intent sent = shadowOf(app).getNextStartedService();
        if (sent != null) {
            // The call passes flags 0 and start id 1; idling afterwards lets the posted UI updates
            // land.
            service.onStartCommand(sent, 0, 1);
        }
        Host.idle();
    }

    private void waitFor(String time) throws InterruptedException {
        // Polls up to 100 times, every 50 ms, for about five seconds in all, idling the main
        // looper each time so the times posted by the clock thread reach the screen.
        for (int i = 0; i < 100 && !ui.time.getText().toString().equals(time); i++) {
            Thread.sleep(50);
            Host.idle();
        }
        assertEquals(time, ui.time.getText().toString());
    }

    /** The screen reads text ("time · steps"), and so does the notification when there is one. */
    private void check(String text, boolean notified) {
        Host.idle();
        assertEquals(text, ui.time.getText() + " · " + ui.steps.getText());
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getNotification(100);
        // When notified is false, notification 100 must be absent; when it is true, its text must
        // equal the screen's.
        assertEquals(notified ? text : null,
                n == null ? null : n.extras.getString(Notification.EXTRA_TEXT));
    }
}
