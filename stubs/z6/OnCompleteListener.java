// Stand-in for the Tasks library's completion listener.
package z6;

public interface OnCompleteListener<T> {
    void onComplete(i_2<T> task);
}
