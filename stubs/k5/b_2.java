// Stand-in for a disposable subscription.
package k5;

public interface b_2 {
    /** Disposes it. */
    void a();
}
