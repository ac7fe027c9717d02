// Stand-in for Material's NavigationView (small working replacement: a panel showing the header
// layout named by app:headerLayout; no menu).
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {

    /** Holds the header. */
    public final MenuPresenter x;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        x = new MenuPresenter(new FrameLayout(context));
        int header = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto", "headerLayout", 0);
        if (header != 0) {
            LayoutInflater.from(context).inflate(header, x.s);
        }
        addView(x.s);
    }

    /** There is no menu, so no item is ever selected and the listener is not kept. */
    public void setNavigationItemSelectedListener(a_2 listener) {
    }

    /** Listener for menu item selection (no menu here, so no method). */
    public interface a_2 {
    }

    public static final class MenuPresenter {
        /** The view holding the inflated header as child 0. */
        public final ViewGroup s;

        MenuPresenter(ViewGroup s) {
            this.s = s;
        }
    }
}
