package r2;

import apps.healthcare.stepper.services.TrackingService;

/** The session's clock: posts the elapsed time about once a second while the session runs. */
public class TrackingRunnable implements Runnable {
    public final TrackingService service;

    public TrackingRunnable(TrackingService service) {
        this.service = service;
    }

    private boolean running() {
        TrackingState s = service.state;
        return !service.stopRequested && (s == TrackingState.RUNNING || s == TrackingState.LOCKED);
    }

    @Override
    public void run() {
        try {
            while (running()) {
                service.timeLive.j(service.pausedElapsed + System.currentTimeMillis()
                        - service.resumeTimestamp);
                for (int i = 0; i < 10 && running(); i++) {
                    Thread.sleep(100); // a pause is seen within 0.1 s
                }
            }
        } catch (InterruptedException e) {
            return;
        }
        if (!service.stopRequested) { // paused: the total is kept for the resume
            service.pausedElapsed += System.currentTimeMillis() - service.resumeTimestamp;
        }
    }
}
