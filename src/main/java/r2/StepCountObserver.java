/*
 * Observes the session's step count and, on every change, rebuilds the tracking notification
 * through NotificationUpdater, using the service and notification manager it was given.
 */
package r2;

import android.app.NotificationManager;

import androidx.lifecycle.Observer;

import apps.healthcare.stepper.services.TrackingService;

import k2.NotificationUpdater;

/** Puts the session's steps into the notification. */
public class StepCountObserver implements Observer<Long> {
    public final TrackingService service;
    public final NotificationManager notificationManager;

    public StepCountObserver(TrackingService service, NotificationManager notificationManager) {
        this.service = service;
        this.notificationManager = notificationManager;
    }

    @Override
    public void onChanged(Long steps) {
        // The new value is not used here; show receives the service instead.
        NotificationUpdater.show(service, notificationManager);
    }
}
