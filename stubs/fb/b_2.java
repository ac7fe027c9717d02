// Stand-in for Firebase Remote Config (one per process): defaults from XML, a fetch with no server
// (nothing new arrives), activate.
package fb;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import gb.g_2;

public class b_2 {
    private static b_2 instance;
    /** The application. */
    public final Context a = ActivityThread.currentApplication();
    public final Executor c = Executors.newSingleThreadExecutor();
    /** Defaults. */
    public final gb.b_2 f = new gb.b_2();
    public final a_2 g = new a_2(
            new com.google.firebase.remoteconfig.internal.b_2(a.getSharedPreferences("remote_config", 0)), c);
    public final g_2 h = new g_2(new gb.b_2(), f);

    public static synchronized b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
