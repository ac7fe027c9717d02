// Stand-in for the Play review service (plain: no store to connect to).
package p8;

public final class f_2 {
    public f_2(android.content.Context context) {
    }
}
