// Stand-in for Play Core's success listener.
package s8;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
