/*
 * Watches the session's TrackingState and registers itself on the step counter only while the
 * state is RUNNING or LOCKED, unregistering when it leaves them. Readings become a session count
 * measured from a base and are pushed to stepCountLive, so steps taken while paused are skipped.
 * IDLE clears the count for the next session.
 */
package k2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.lifecycle.Observer;

import apps.healthcare.stepper.services.TrackingService;

import r2.TrackingState;

/** Counts the session's steps from TYPE_STEP_COUNTER while RUNNING or LOCKED; IDLE resets them. */
public class StateObserver implements Observer<TrackingState>, SensorEventListener {
    public final TrackingService service;
    private boolean counting;
    private long base;
    private long steps;

    public StateObserver(TrackingService service) {
        this.service = service;
    }

    @Override
    public void onChanged(TrackingState state) {
        boolean count = state == TrackingState.RUNNING || state == TrackingState.LOCKED;
        SensorManager sm = service.getSystemService(SensorManager.class);
        // counting guards against registering twice when RUNNING moves to LOCKED or back.
        if (count && !counting) {
            base = -1; // the next reading is the base: steps while paused don't count
            sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        } else if (!count && counting) {
            sm.unregisterListener(this);
        }
        counting = count;
        if (state == TrackingState.IDLE) {
            // Cleared after the listener is unregistered, so the next start counts from 0.
            steps = 0;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long reading = (long) event.values[0];
        if (base < 0) {
            // Example: 120 steps are counted, then the session pauses. On resume the first reading
            // of 5300 gives a base of 5180, so steps stays at 120, and a next reading of 5310
            // gives 130.
            base = reading - steps;
        }
        steps = reading - base;
        service.stepCountLive.j(steps);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
