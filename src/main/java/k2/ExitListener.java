/*
 * Finishes MainActivity for any button index passed in which; the dialog itself is not dismissed
 * here.
 */
package k2;

import android.content.DialogInterface;

import apps.healthcare.stepper.MainActivity;

/**
 * "Exit" of the rating dialog.
 */
public final class ExitListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
