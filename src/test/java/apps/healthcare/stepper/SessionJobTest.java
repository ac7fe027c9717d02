package apps.healthcare.stepper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import apps.healthcare.stepper.services.TrackingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The tracking session as a user drives it on SessionActivity; the test plays the system's part. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = app.getSystemService(SensorManager.class);
    private final Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    private ServiceController<TrackingService> service;
    private SessionActivity screen;

    @Test
    public void sessionJob() throws Exception {
        shadowOf(sensors).addSensor(counter);
        service = Robolectric.buildService(TrackingService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, TrackingService.class), service.get().onBind(null));
        screen = Robolectric.buildActivity(SessionActivity.class).setup().get();
        idle();
        shadowOf(app).clearStartedServices(); // the bind
        assertEquals("00:00:00", text(screen.binding.time));
        assertEquals("0 steps", text(screen.binding.steps));

        assertTrue(press(screen.binding.start));
        assertEquals("RUNNING", text(screen.binding.state));
        assertEquals("Stepper", notification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("00:00:00 · 0 steps", notificationText());
        // The clock is a real thread: wait (at most 6 s) until the screen reads 3 s.
        for (int i = 0; i < 120 && !text(screen.binding.time).equals("00:00:03"); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("00:00:03", text(screen.binding.time));
        assertEquals("00:00:03 · 0 steps", notificationText());

        step(100);
        step(130);
        assertEquals("30 steps", text(screen.binding.steps));
        assertEquals("00:00:03 · 30 steps", notificationText());

        assertTrue(press(screen.binding.pause));
        String paused = text(screen.binding.time);
        step(150);
        Thread.sleep(1200);
        idle();
        assertEquals(paused, text(screen.binding.time));
        assertEquals("30 steps", text(screen.binding.steps));

        assertTrue(press(screen.binding.start));
        step(160);
        step(170);
        assertEquals("40 steps", text(screen.binding.steps));

        assertTrue(press(screen.binding.lock));
        assertEquals("LOCKED", text(screen.binding.state));
        assertFalse(press(screen.binding.start));
        assertFalse(press(screen.binding.pause));
        assertFalse(press(screen.binding.stop));
        assertEquals("LOCKED", text(screen.binding.state));
        assertTrue(press(screen.binding.lock));
        assertEquals("RUNNING", text(screen.binding.state));

        assertTrue(press(screen.binding.stop));
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(100));
        assertEquals("00:00:00", text(screen.binding.time));
        assertEquals("0 steps", text(screen.binding.steps));
        assertEquals("IDLE", text(screen.binding.state));

        assertTrue(press(screen.binding.start));
        Thread.sleep(200);
        idle();
        assertEquals("00:00:00", text(screen.binding.time));
        step(500);
        step(505);
        assertEquals("5 steps", text(screen.binding.steps));
        assertEquals("00:00:00 · 5 steps", notificationText());
        for (int i = 0; i < 40 && !text(screen.binding.time).equals("00:00:01"); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("00:00:01", text(screen.binding.time));
        assertTrue(press(screen.binding.stop));
    }

    /** Taps a button; the action it sends (if any) is run by the service, as the system would. */
    private boolean press(TextView button) {
        button.performClick();
        Intent sent = shadowOf(screen).getNextStartedService();
        if (sent != null) {
            service.withIntent(sent).startCommand(0, 1);
        }
        idle();
        return sent != null;
    }

    private void step(float reading) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(counter).setValues(new float[] {reading}).build());
        idle();
    }

    private Notification notification() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(100);
    }

    private String notificationText() {
        return notification().extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
