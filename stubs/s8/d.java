// Stand-in for Play Core's main-thread executor.
package s8;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class d {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
