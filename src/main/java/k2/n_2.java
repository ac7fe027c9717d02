package k2;

import android.view.Menu;
import android.view.View;

import apps.healthcare.stepper.R;

/**
 * The bell's action view: performs the notification item.
 */
public final class n_2 implements View.OnClickListener {
    public final int a;
    public final Menu b;

    public n_2(int a, Menu b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onClick(View v) {
        b.performIdentifierAction(R.id.action_notification, 0);
    }
}
