// Stand-in for Material's Snackbar (small working replacement: a dark bar with a message and an
// action, added at the bottom of the nearest FrameLayout above the given view until dismissed).
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {

    /** Stays until dismissed (the only duration used). */
    public static final int LENGTH_INDEFINITE = -2;

    /** The bar; child 0 is its SnackbarContentLayout. */
    public final ViewGroup c;
    /** Whether the action is shown (set by the caller). */
    public boolean r;
    private final ViewGroup parent;

    private Snackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        c = new FrameLayout(parent.getContext());
        c.setBackgroundColor(0xFF323232);
        c.addView(new SnackbarContentLayout(parent.getContext(), text));
    }

    public static Snackbar h(View view, CharSequence text, int duration) {
        while (!(view instanceof FrameLayout)) {
            view = (View) view.getParent();
        }
        return new Snackbar((ViewGroup) view, text);
    }

    /** Shows the bar. */
    public void i() {
        parent.addView(c, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
