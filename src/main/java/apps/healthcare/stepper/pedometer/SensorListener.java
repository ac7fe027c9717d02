/*
 * Foreground service that listens to the step counter and writes each reading into StepsDatabase,
 * so day rows keep being opened and the last raw reading stays current without any screen open.
 * onCreate posts the ongoing notification before it registers the listener, and onDestroy
 * unregisters it. onBind returns null, so the service can only be started, not bound.
 */
package apps.healthcare.stepper.pedometer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;

import a0.z;

import apps.healthcare.stepper.R;

import database.StepsDatabase;

/**
 * The auto tracker: a foreground service that keeps the step history growing while the main
 * screen is closed. Each counter reading opens today's row when it is missing and is saved as the
 * current reading.
 */
public class SensorListener extends Service implements SensorEventListener {

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager nm = getSystemService(NotificationManager.class);
        // NotificationChannel exists only from API 26 (O), so older systems skip creating the
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(
                    "tracker_channel", "Auto tracker", NotificationManager.IMPORTANCE_MIN));
        }
        z builder = new z(this, "tracker_channel");
        builder.t.icon = R.drawable.ic_app_icon;
        builder.e = z.b(getString(R.string.app_name));
        builder.c("Counting your steps");
        // Notification id 101 differs from the id 100 that NotificationUpdater posts, so both
        // notifications can show at once.
        startForeground(101, builder.a());

        SensorManager sm = getSystemService(SensorManager.class);
        Sensor sensor = sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Without a step counter the service stays in the foreground but receives no readings.
        if (sensor != null) {
            sm.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The counter's value is a running total since boot, truncated here to int.
        int reading = (int) event.values[0];
        StepsDatabase db = StepsDatabase.getInstance(this);
        // Example: yesterday's row holds -1000 and today's first reading is 5000, so yesterday
        // becomes 4000 and today opens at -5000. Later readings today change only the -1 row.
        db.insertDay(reading, e6.DayKeys.today());
        db.saveCurrentSteps(reading);
        // getInstance builds a new helper on each call, so each event opens and closes its own
        // helper.
        db.close();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        getSystemService(SensorManager.class).unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
