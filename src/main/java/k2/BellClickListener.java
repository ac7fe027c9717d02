/*
 * Forwards a click on the action view to the menu's action_notification item with flags 0, so the
 * click gets the same handling as choosing that item.
 */
package k2;

import android.view.Menu;
import android.view.View;

import apps.healthcare.stepper.R;

/**
 * The bell's action view: performs the notification item.
 */
public final class BellClickListener implements View.OnClickListener {
    public final Menu menu;

    public BellClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.performIdentifierAction(R.id.action_notification, 0);
    }
}
