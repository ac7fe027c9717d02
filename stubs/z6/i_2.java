// Stand-in for the Tasks library's Task: a result or failure that arrives once, with listeners and continuations.
package z6;

import java.util.concurrent.Executor;

public abstract class i_2<T> {

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    public abstract i_2<T> c(OnCompleteListener<T> listener);

    public abstract i_2<T> h(OnCompleteListener<T> listener);

    public abstract <R> i_2<R> i(Executor executor, Continuation<T, R> continuation);

    public abstract <R> i_2<R> r(SuccessContinuation<? super T, R> continuation);

    public abstract <R> i_2<R> q(Executor executor, SuccessContinuation<? super T, R> continuation);

    public abstract i_2<T> e(Executor executor, OnSuccessListener<? super T> listener);

    public abstract i_2<T> s(OnFailureListener listener);
}
