/*
 * Session screen bound to TrackingService. onCreate inflates activity_session, wraps it in a
 * binding and binds the service. Once connected, each LiveData of the service drives one view, and
 * the latest TrackingState is kept in state. Button clicks are filtered by that state and sent as
 * start intents whose action is the button's tag, or the unlock action when locked. onDestroy
 * unbinds the connection that onCreate opened.
 */
package apps.healthcare.stepper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import apps.healthcare.stepper.services.TrackingService;

import k2.NotificationUpdater;

import m2.ActivitySessionBinding;

import r2.TrackingState;

/** The tracking screen: shows TrackingService's session and sends it the buttons' actions. */
public class SessionActivity extends Activity implements LifecycleOwner, ServiceConnection {
    public ActivitySessionBinding binding;
    /**
     * Null until the first stateLive value arrives; until then onClick treats the screen as
     * neither locked nor running, so only start and stop act.
     */
    public TrackingState state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_session, null);
        binding = (ActivitySessionBinding) new DataBinderMapperImpl().b(null, view);
        setContentView(view);
        bindService(new Intent(this, TrackingService.class), this, BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        TrackingService service = ((TrackingService.LocalBinder) binder).getService();
        service.timeLive.observe(this, ms -> binding.time.setText(NotificationUpdater.hms(ms)));
        service.stepCountLive.observe(this, n -> binding.steps.setText(n + " steps"));
        service.statusText.observe(this, binding.status::setText);
        // The lock button's label follows the state: Unlock while LOCKED, Lock otherwise.
        service.stateLive.observe(this, s -> {
            state = s;
            binding.state.setText(s.name());
            binding.lock.setText(s == TrackingState.LOCKED ? "Unlock" : "Lock");
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** Buttons' onClick. Locked: only lock (unlocks). Running: all but start. Else: start, stop. */
    public void onClick(View v) {
        // Example: while RUNNING, the stop button passes because it is not start, and its tag is
        // sent. While LOCKED, start does nothing. While IDLE, lock does nothing.
        boolean locked = state == TrackingState.LOCKED;
        boolean running = state == TrackingState.RUNNING;
        if (locked ? v == binding.lock
                : running ? v != binding.start : v == binding.start || v == binding.stop) {
            // When locked, the lock button's tag is ignored and the unlock action is sent instead.
            String action = locked ? "ACTION_UNLOCK_SERVICE" : (String) v.getTag();
            startService(new Intent(this, TrackingService.class).setAction(action));
        }
    }

    @Override
    protected void onDestroy() {
        unbindService(this);
        super.onDestroy();
    }
}
