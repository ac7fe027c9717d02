// Stand-in for the video options (plain: no video).
package x4;

public final class p_2 {
    public p_2(a_2 builder) {
    }

    public static final class a_2 {
        public boolean a;
    }
}
