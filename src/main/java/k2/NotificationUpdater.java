/*
 * Observer of the session time that rewrites the tracking notification's text from the service's
 * current time and step values. hms formats milliseconds as hours, minutes and seconds, and
 * SessionActivity uses it too.
 */
package k2;

import android.app.NotificationManager;

import androidx.lifecycle.Observer;

import apps.healthcare.stepper.services.TrackingService;

import java.util.Locale;

/** Puts the session's time into the notification. */
public class NotificationUpdater implements Observer<Long> {
    public final TrackingService service;

    public NotificationUpdater(TrackingService service) {
        this.service = service;
    }

    @Override
    public void onChanged(Long time) {
        // The changed value is not used; show reads timeLive and stepCountLive from the service
        // itself.
        show(service, service.getSystemService(NotificationManager.class));
    }

    public static String hms(long ms) {
        long s = ms / 1000;
        // Example: 3725000 ms is 3725 s, giving "01:02:05". Hours are not wrapped, so 100 hours
        // prints "100:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Writes time and steps into the notification, posted unless stopped (firstStart again). */
    public static void show(TrackingService s, NotificationManager nm) {
        s.notificationBuilder.c(hms(s.timeLive.getValue()) + " · " + s.stepCountLive.getValue()
                + " steps");
        // While firstStart is set, the text is updated but nothing is posted under id 100.
        if (!s.firstStart) {
            nm.notify(100, s.notificationBuilder.a());
        }
    }
}
