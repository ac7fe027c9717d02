package k2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.lifecycle.Observer;

import apps.healthcare.stepper.services.TrackingService;

import r2.TrackingState;

/**
 * Follows the session's state: counts TYPE_STEP_COUNTER steps while RUNNING or LOCKED, from the
 * session's start, and posts them on stepCountLive; IDLE starts the count again from zero.
 */
public class StateObserver implements Observer<TrackingState>, SensorEventListener {
    public final TrackingService a;
    /** The counter reading at which the session had 0 steps; -1 until a reading after (re)start. */
    private long base;
    private long steps;
    private boolean counting;

    public StateObserver(TrackingService a) {
        this.a = a;
    }

    @Override
    public void onChanged(TrackingState state) {
        boolean count = state == TrackingState.RUNNING || state == TrackingState.LOCKED;
        SensorManager sm = a.getSystemService(SensorManager.class);
        if (count && !counting) {
            // Steps taken while paused are not counted: the next reading is the new base.
            base = -1;
            sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
        } else if (!count && counting) {
            sm.unregisterListener(this);
        }
        counting = count;
        if (state == TrackingState.IDLE) {
            steps = 0;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long reading = (long) event.values[0];
        if (base < 0) {
            base = reading - steps;
        }
        steps = reading - base;
        a.stepCountLive.j(steps);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
