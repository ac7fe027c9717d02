package r2;

import android.app.NotificationManager;

import androidx.lifecycle.Observer;

import apps.healthcare.stepper.services.TrackingService;

import k2.NotificationUpdater;

/** Puts the session's steps into the notification. */
public class StepCountObserver implements Observer<Long> {
    public final TrackingService a;
    public final NotificationManager b;

    public StepCountObserver(TrackingService a, NotificationManager b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onChanged(Long steps) {
        NotificationUpdater.show(a, b);
    }
}
