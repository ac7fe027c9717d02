// Stand-in for the Tasks library's executors: a runs work on the main thread.
package z6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = work -> new Handler(Looper.getMainLooper()).post(work);
}
