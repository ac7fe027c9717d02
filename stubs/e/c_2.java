// Stand-in for ActionBarDrawerToggle (small working replacement: the toolbar's navigation button
// opens and closes the start drawer, and its icon turns with the drawer).
package e;

import android.app.Activity;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {

    public final ToolbarDelegate a;
    public final DrawerLayout b;
    /** The navigation icon: three bars, turned half a circle while the drawer is open. */
    public final Drawable c;
    /** Content descriptions (string resources, 0 = none) while closed / while open. */
    public int d;
    public int e_4;
    /** Set once the "navigation icon not visible" warning has been logged. */
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        a = new ToolbarDelegate(toolbar);
        b = drawerLayout;
        Path bars = new Path();
        for (int i = 0; i < 3; i++) {
            bars.addRect(3, 6 + 5 * i, 21, 8 + 5 * i, Path.Direction.CW);
        }
        ShapeDrawable shape = new ShapeDrawable(new PathShape(bars, 24, 24));
        int size = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        shape.setIntrinsicWidth(size);
        shape.setIntrinsicHeight(size);
        RotateDrawable icon = new RotateDrawable();
        icon.setDrawable(shape);
        icon.setToDegrees(180);
        c = icon;
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = b.e(Gravity.START);
            if (DrawerLayout.n(drawer)) {
                b.closeDrawer(drawer);
            } else {
                b.openDrawer(drawer);
            }
        });
    }

    /** Sets the icon's position: 0 closed (bars), 1 open (turned). */
    public void e(float position) {
        c.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1f);
        a.b(c, e_4);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0f);
        a.b(c, d);
    }

    /** Shows the toggle's icon as the toolbar's navigation button. */
    public static final class ToolbarDelegate {

        private final Toolbar toolbar;

        ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the toolbar shows a navigation button. */
        public boolean a() {
            return toolbar.getNavigationIcon() != null;
        }

        public void b(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
