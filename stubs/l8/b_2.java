// Stand-in for Play's install state listener.
package l8;

public interface b_2 {
    void f(Object state);
}
