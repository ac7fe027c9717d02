// Stand-in for Play's app update info.
package h8;

public final class UpdateInfo {
    private final boolean available;
    private final int status;

    UpdateInfo(boolean available, int status) {
        this.available = available;
        this.status = status;
    }

    public boolean updateAvailable() {
        return available;
    }

    /** 11 once downloaded. */
    public int installStatus() {
        return status;
    }
}
