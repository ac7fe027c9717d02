// Stand-in for Play Core's helpers: the shared update manager and a null check.
package y8;

public final class a_2 {
    private static final h8.b_2 MANAGER = new h8.b_2();

    public static h8.b_2 h(android.content.Context context) {
        return MANAGER;
    }

    public static void g(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
