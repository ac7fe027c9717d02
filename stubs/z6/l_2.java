// Stand-in for the Tasks library's Tasks: a task for work on an executor, or an already finished one.
package z6;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    /** Runs work on the executor; the task finishes with its result or failure. */
    public static <T> x<T> c(Callable<T> work, Executor executor) {
        x<T> task = new x<>();
        executor.execute(() -> task.run(work));
        return task;
    }

    /** A task already finished with result. */
    public static <T> x<T> e(T result) {
        x<T> task = new x<>();
        task.finish(result, null);
        return task;
    }
}
