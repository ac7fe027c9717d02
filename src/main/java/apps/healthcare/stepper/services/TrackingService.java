/*
 * A foreground lifecycle service driven by action strings sent to onStartCommand; it keeps timing
 * fields, a TrackingState and four LiveData values that bound clients reach through LocalBinder.
 * onCreate builds the tapable notification, seeds the LiveData through resetState and attaches the
 * state and time observers. The first start action launches a TrackingRunnable thread, creates the
 * channel, goes foreground and attaches the step observer; later starts only stamp resumeTimestamp
 * and launch a new thread. The stop action sets stopRequested, restores firstStart, resets the
 * LiveData and leaves the foreground.
 */
package apps.healthcare.stepper.services;

import a0.z;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.MutableLiveData;

import apps.healthcare.stepper.MainActivity;
import apps.healthcare.stepper.R;

import k2.NotificationUpdater;
import k2.StateObserver;

import r2.StepCountObserver;
import r2.TrackingRunnable;
import r2.TrackingState;

public class TrackingService extends LifecycleService {
    public long totalElapsed = 0L;
    public long pausedElapsed = 0L;
    /**
     * Set to wall-clock milliseconds on every start or resume; resetState leaves it, totalElapsed
     * and lastTickTimestamp untouched.
     */
    public long resumeTimestamp = 0L;
    public long lastTickTimestamp = 0L;

    public final LocalBinder binder = new LocalBinder();

    public z       notificationBuilder;

    public z foregroundBuilder;

    public static final int DEFAULT_CODE = 0;
    /**
     * Stays true until the first start action has finished setting up, and the stop action sets it
     * back.
     */
    public boolean      firstStart                   = true;
    /**
     * Set true only by the stop action and cleared only on a first start.
     */
    public boolean      stopRequested                = false;

    public long bootTime;
    public long offsetTime;

    /**
     * The lock and unlock actions test this field, not stateLive; the stop action leaves it
     * unchanged.
     */
    public TrackingState state = TrackingState.IDLE;

    public final MutableLiveData<String> statusText = new MutableLiveData<>();
    public final MutableLiveData<Long> stepCountLive = new MutableLiveData<>();
    public final MutableLiveData<Long> timeLive = new MutableLiveData<>();
    public final MutableLiveData<TrackingState> stateLive = new MutableLiveData<>();
    // Local binder for service binding

    public final class LocalBinder extends Binder {
        /**
         * Hands the live service instance to a client in the same process, giving direct access to
         * its public fields and LiveData.
         */
        public TrackingService getService() { return TrackingService.this; }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d("StepperLog", "OnCreate Tracking Service");

        // PendingIntent -> Tapping the notification opens MainActivity on the tracking screen
        Intent intent = new Intent(getApplicationContext(), MainActivity.class).setAction("ACTION_SHOW_TRACKING_SCREEN");
        // An explicit mutability flag is required when targeting Android 12 or later; the request
        // code is 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(),
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );

        // Build the notification
        notificationBuilder = new z(getApplicationContext(), "tracking_channel");

        notificationBuilder.d(Notification.FLAG_AUTO_CANCEL, false);
        notificationBuilder.d(Notification.FLAG_ONGOING_EVENT, true);

        notificationBuilder.t.icon = R.drawable.ic_app_icon;
        notificationBuilder.e = z.b(getString(R.string.app_name));
        notificationBuilder.c("00:00:00");

        notificationBuilder.g = pendingIntent;

        // Both fields hold the same object from here on.
        foregroundBuilder = notificationBuilder;
        resetState();

        // Observers tied to this service's lifecycle are detached automatically once it is
        // destroyed.
        stateLive.observe(this, new StateObserver(this));
        timeLive.observe(this, new NotificationUpdater(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // An action that matches no case falls through without changing anything.
            switch (intent.getAction()) {
                case "ACTION_START_OR_RESUME_SERVICE":
                    state = TrackingState.RUNNING;
                    stateLive.j(state);

                    if (firstStart) {
                        stopRequested = false;
                        resumeTimestamp = System.currentTimeMillis();
                        new Thread(new TrackingRunnable(this)).start();

                        stateLive.j(TrackingState.RUNNING);

                        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // Notification channels exist only from API 26, and the channel must exist
                        // before startForeground posts notification id 100.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel channel = new NotificationChannel(
                                    "tracking_channel", "Tracking", NotificationManager.IMPORTANCE_LOW);
                            nm.createNotificationChannel(channel);
                        }

                        startForeground(100, notificationBuilder.a());

                        // Attached once per session, because only this branch adds it and stop
                        // removes it.
                        stepCountLive.observe(this, new StepCountObserver(this, nm));

                        firstStart = false;
                    }
                    else {
                        // A resume, such as after a pause, gets a fresh timestamp and a new
                        // runnable thread, but no second foreground call or observer.
                        resumeTimestamp = System.currentTimeMillis();
                        new Thread(new TrackingRunnable(this)).start();
                    }
                    break;
                case "ACTION_PAUSE_SERVICE":
                    state = TrackingState.PAUSED;
                    stateLive.j(state);
                    stateLive.j(TrackingState.PAUSED);

                    break;
                case "ACTION_LOCK_SERVICE":
                    // A repeated lock leaves everything unchanged.
                    if(state == TrackingState.LOCKED)
                        break;

                    state = TrackingState.LOCKED;
                    stateLive.j(state);
                    break;

                case "ACTION_UNLOCK_SERVICE":
                    // Unlocking from any other state, for example PAUSED, does nothing.
                    if(state == TrackingState.LOCKED) {
                        state = TrackingState.RUNNING;
                        stateLive.j(state);
                    }

                    break;
                case "ACTION_STOP_SERVICE":
                    // firstStart is reset so the next start sets up the foreground notification
                    // and observer again; this session's step observer goes.
                    stopRequested = true;

                    firstStart = true;
                    // Removes only observers registered with this service as owner.
                    stepCountLive.removeObservers(this);

                    stateLive.j(TrackingState.PAUSED);

                    resetState();

                    // The true argument removes the ongoing notification as well as the foreground
                    // status.
                    stopForeground(true);
                    stopSelf();
                    break;
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Puts the LiveData back to zero steps, zero time, IDLE and "Walking"; the state field keeps
     * its value.
     */
    public void resetState() {
        pausedElapsed = 0L;
        stepCountLive.j(0L);
        timeLive.j(0L);
        stateLive.j(TrackingState.IDLE);
        statusText.j("Walking");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The super call lets LifecycleService advance its lifecycle; its returned binder is
        // ignored in favour of the local one.
        super.onBind(intent);
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        // The super call moves the lifecycle to destroyed, which detaches the observers registered
        // in onCreate and onStartCommand.
        super.onDestroy();
    }
}
