package r2;

import apps.healthcare.stepper.services.TrackingService;

/** The session's clock: posts the elapsed time about once a second while the session runs. */
public class TrackingRunnable implements Runnable {
    public final TrackingService a;

    public TrackingRunnable(TrackingService a) {
        this.a = a;
    }

    private boolean running() {
        TrackingState s = a.state;
        return !a.stopRequested && (s == TrackingState.RUNNING || s == TrackingState.LOCKED);
    }

    @Override
    public void run() {
        try {
            while (running()) {
                a.timeLive.j(a.pausedElapsed + System.currentTimeMillis() - a.resumeTimestamp);
                for (int i = 0; i < 10 && running(); i++) {
                    Thread.sleep(100); // a pause is seen within 0.1 s
                }
            }
        } catch (InterruptedException e) {
            return;
        }
        if (!a.stopRequested) { // paused: the total is kept for the resume
            a.pausedElapsed += System.currentTimeMillis() - a.resumeTimestamp;
        }
    }
}
