package r2;

/** The states of a tracking session. */
public enum TrackingState {
    IDLE, RUNNING, PAUSED, LOCKED
}
