package r2;

import apps.healthcare.stepper.services.TrackingService;

/**
 * The clock of a session: posts the elapsed time about once a second while it runs; on pause it
 * keeps the total in pausedElapsed.
 */
public class TrackingRunnable implements Runnable {
    public final TrackingService a;

    public TrackingRunnable(TrackingService a) {
        this.a = a;
    }

    private boolean running() {
        return (a.state == TrackingState.RUNNING || a.state == TrackingState.LOCKED) && !a.stopRequested;
    }

    @Override
    public void run() {
        try {
            while (running()) {
                a.lastTickTimestamp = System.currentTimeMillis();
                a.totalElapsed = a.pausedElapsed + (a.lastTickTimestamp - a.resumeTimestamp);
                a.timeLive.j(a.totalElapsed);
                // A pause is seen within 0.1 s.
                for (int i = 0; i < 10 && running(); i++) {
                    Thread.sleep(100);
                }
            }
        } catch (InterruptedException e) {
            return;
        }
        if (!a.stopRequested) {
            a.pausedElapsed += System.currentTimeMillis() - a.resumeTimestamp;
        }
    }
}
