// Stand-in for the Tasks library's continuation: the next result, made from a finished task.
package z6;

public interface Continuation<T, R> {
    R then(i_2<T> task) throws Exception;
}
