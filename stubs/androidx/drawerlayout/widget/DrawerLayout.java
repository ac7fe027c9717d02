// Stand-in for AndroidX DrawerLayout (small working replacement: the child with
// layout_gravity="start" is the drawer, shown over the content while open and gone while closed).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {

    /** Told when a drawer opens or closes; null until first use. */
    public List<DrawerListener> K;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = e(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(GONE);
            // Touches on the open drawer must not reach the content below it.
            drawer.setClickable(true);
        }
    }

    /** The drawer child with this (relative) horizontal gravity, or null. */
    public View e(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if ((childGravity & (Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.HORIZONTAL_GRAVITY_MASK)) == gravity) {
                return child;
            }
        }
        return null;
    }

    /** Whether this drawer is open. */
    public static boolean n(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes the start drawer when it is open. */
    public void c() {
        View drawer = e(Gravity.START);
        if (drawer != null && n(drawer)) {
            closeDrawer(drawer);
        }
    }

    public void openDrawer(View drawer) {
        show(drawer, true);
    }

    public void closeDrawer(View drawer) {
        show(drawer, false);
    }

    private void show(View drawer, boolean open) {
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (K != null) {
            for (DrawerListener listener : K) {
                if (open) {
                    listener.onDrawerOpened(drawer);
                } else {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }
}
