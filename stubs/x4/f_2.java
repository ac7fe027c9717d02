// Stand-in for a banner size: the given width, 50 dp high (kept in pixels).
package x4;

import android.content.Context;

public final class f_2 {
    final int width;
    final int height;

    private f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static f_2 a(Context context, int widthDp) {
        float density = context.getResources().getDisplayMetrics().density;
        return new f_2(Math.round(widthDp * density), Math.round(50 * density));
    }
}
