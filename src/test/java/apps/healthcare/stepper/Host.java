/*
 * Plays the system's part for these tests: it signs in a user, registers a step-counter sensor
 * with the shadowed sensor manager, feeds that sensor readings, and opens the main screen with its
 * session-service bind wired to a real TrackingService. Call stepCounter before main when a test
 * needs the sensor, because a screen opened without one shows the no-sensor dialog.
 */
package apps.healthcare.stepper;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import apps.healthcare.stepper.services.TrackingService;

import com.google.firebase.auth.FirebaseAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** What the system does for the app in these tests: sign-in state, sensors, service binding. */
final class Host {
    private static final SensorManager SENSORS =
            RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);

    static String signIn(String name, String email) {
        return FirebaseAuth.getInstance().signIn(name, email).getResult().M();
    }

    static Sensor stepCounter() {
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(SENSORS).addSensor(counter);
        return counter;
    }

    /**
     * Sends one reading to every listener of the counter, then drains the main looper so that
     * posted UI updates land before the caller asserts.
     */
    static void step(Sensor counter, float reading) {
        shadowOf(SENSORS).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(counter).setValues(new float[] {reading}).build());
        idle();
    }

    /** Opens the main screen; its bind to the session service gets the real service's binder. */
    static ActivityController<MainActivity> main() {
        // A fresh service is built on each call, so every opened screen binds to its own instance.
        TrackingService service = Robolectric.buildService(TrackingService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), TrackingService.class),
                service.onBind(new Intent()));
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
