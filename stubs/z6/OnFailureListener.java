// Stand-in for the Tasks library's failure listener.
package z6;

public interface OnFailureListener {
    void onFailure(Exception e);
}
