// Stand-in for a Play Core success listener bound to its executor.
package s8;

import java.util.concurrent.Executor;

public final class g_2<T> {
    final Executor executor;
    final OnSuccessListener<T> listener;

    public g_2(Executor executor, OnSuccessListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
