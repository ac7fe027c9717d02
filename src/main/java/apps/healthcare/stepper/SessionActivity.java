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

/**
 * The tracking screen: shows the session's time, steps, status and state and sends its actions to
 * TrackingService. While locked only unlock works.
 */
public class SessionActivity extends Activity
        implements LifecycleOwner, ServiceConnection, View.OnClickListener {
    public ActivitySessionBinding binding;
    public TrackingState state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_session, null);
        binding = (ActivitySessionBinding) new DataBinderMapperImpl().b(null, view);
        setContentView(view);
        binding.start.setOnClickListener(this);
        binding.pause.setOnClickListener(this);
        binding.lock.setOnClickListener(this);
        binding.stop.setOnClickListener(this);
        bindService(new Intent(this, TrackingService.class), this, BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        TrackingService service = ((TrackingService.LocalBinder) binder).getService();
        service.timeLive.observe(this, ms -> binding.time.setText(NotificationUpdater.hms(ms)));
        service.stepCountLive.observe(this, n -> binding.steps.setText(n + " steps"));
        service.statusText.observe(this, binding.status::setText);
        service.stateLive.observe(this, s -> {
            state = s;
            binding.state.setText(s.name());
            binding.lock.setText(s == TrackingState.LOCKED ? "Unlock" : "Lock");
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onClick(View v) {
        boolean running = state == TrackingState.RUNNING;
        boolean locked = state == TrackingState.LOCKED;
        if (v == binding.lock && (running || locked)) {
            send(locked ? "ACTION_UNLOCK_SERVICE" : "ACTION_LOCK_SERVICE");
        } else if (v == binding.start && !running && !locked) {
            send("ACTION_START_OR_RESUME_SERVICE");
        } else if (v == binding.pause && running) {
            send("ACTION_PAUSE_SERVICE");
        } else if (v == binding.stop && !locked) {
            send("ACTION_STOP_SERVICE");
        }
    }

    private void send(String action) {
        startService(new Intent(this, TrackingService.class).setAction(action));
    }

    @Override
    protected void onDestroy() {
        unbindService(this);
        super.onDestroy();
    }
}
