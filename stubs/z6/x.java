// Stand-in for the Tasks library's task implementation. Listeners without an executor run on the
// thread that finishes the task, or at once when it is already finished.
package z6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * A task that stores one result or exception; callbacks queued before finish run when it finishes,
 * and later ones run at once.
 */
public class x<T> extends i_2<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    /** Finishes the task (exception null: success) and runs what waits for it. */
    public void finish(T result, Exception exception) {
        List<Runnable> ready;
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable work : ready) {
            work.run();
        }
    }

    /** Finishes the task with what work returns or throws. */
    public void run(Callable<T> work) {
        try {
            finish(work.call(), null);
        } catch (Exception e) {
            finish(null, e);
        }
    }

    private x<T> whenComplete(Runnable work) {
        synchronized (this) {
            if (!complete) {
                waiting.add(work);
                return this;
            }
        }
        work.run();
        return this;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized T getResult() {
        // Returns the stored value even while unfinished or failed, unlike the Tasks library,
        // which throws in those cases.
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public i_2<T> c(OnCompleteListener<T> listener) {
        return whenComplete(() -> listener.onComplete(this));
    }

    @Override
    public i_2<T> h(OnCompleteListener<T> listener) {
        return c(listener);
    }

    @Override
    public <R> i_2<R> i(Executor executor, Continuation<T, R> continuation) {
        x<R> next = new x<>();
        whenComplete(() -> executor.execute(() -> next.run(() -> continuation.then(this))));
        return next;
    }

    @Override
    public <R> i_2<R> r(SuccessContinuation<? super T, R> continuation) {
        // Runs the continuation inline, whereas the library's form without an executor runs it on
        // the main thread.
        return q(Runnable::run, continuation);
    }

    @Override
    public <R> i_2<R> q(Executor executor, SuccessContinuation<? super T, R> continuation) {
        x<R> next = new x<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                if (exception != null) {
                    throw exception;
                }
                continuation.then(result).c(t -> next.finish(t.getResult(), t.getException()));
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }

    @Override
    public i_2<T> e(Executor executor, OnSuccessListener<? super T> listener) {
        return whenComplete(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    @Override
    public i_2<T> s(OnFailureListener listener) {
        return whenComplete(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }
}
