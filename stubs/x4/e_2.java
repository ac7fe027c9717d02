// Stand-in for an ad request (plain: no server is asked).
package x4;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
