// Stand-in for Snackbar's action click handler: runs the action, then dismisses the snackbar.
package b8;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

public class i_2 implements View.OnClickListener {

    private final Snackbar snackbar;
    private final View.OnClickListener action;

    public i_2(Snackbar snackbar, View.OnClickListener action) {
        this.snackbar = snackbar;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
        ((ViewGroup) snackbar.c.getParent()).removeView(snackbar.c);
    }
}
