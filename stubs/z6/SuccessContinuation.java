// Stand-in for the Tasks library's success continuation: the next task, made from a result.
package z6;

public interface SuccessContinuation<T, R> {
    i_2<R> then(T result) throws Exception;
}
