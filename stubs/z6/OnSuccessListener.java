// Stand-in for the Tasks library's success listener.
package z6;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
