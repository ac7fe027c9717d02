// Stand-in for a Play Core task that already holds its result.
package s8;

import java.util.ArrayList;

public final class m<T> {
    public final Listeners b = new Listeners();
    private final T result;

    public m(T result) {
        this.result = result;
    }

    /** Hands the result to each listener added so far, on its executor. */
    public void e() {
        for (g_2<T> listener : b) {
            listener.executor.execute(() -> listener.listener.onSuccess(result));
        }
        b.clear();
    }

    public final class Listeners extends ArrayList<g_2<T>> {
        public void f(g_2<T> listener) {
            add(listener);
        }
    }
}
