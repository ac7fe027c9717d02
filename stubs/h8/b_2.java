// Stand-in for the Play in-app update manager (plain: no store; no update unless a test sets updateAvailable).
package h8;

import com.google.android.play.core.install.InstallState;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public boolean updateAvailable;
    private int status;
    private final List<l8.b_2> listeners = new ArrayList<>();

    public void b(l8.b_2 listener) {
        listeners.add(listener);
    }

    public void e(l8.b_2 listener) {
        listeners.remove(listener);
    }

    public s8.m<UpdateInfo> c() {
        return new s8.m<>(new UpdateInfo(updateAvailable, status));
    }

    /** The download is done at once: the listeners hear DOWNLOADED (11). */
    public void startFlexibleUpdate(UpdateInfo info, android.app.Activity activity, int requestCode) {
        status = 11;
        for (l8.b_2 listener : listeners) {
            listener.f(new InstallState(11));
        }
    }

    /** Installs it: no update is left. */
    public void completeUpdate() {
        updateAvailable = false;
        status = 0;
    }
}
