// Stand-in for androidx.lifecycle.LifecycleOwner: an owner whose observers go once it is destroyed.
package androidx.lifecycle;

public interface LifecycleOwner {
    /** An Activity answers this already. */
    boolean isDestroyed();
}
