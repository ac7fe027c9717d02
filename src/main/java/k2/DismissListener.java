package k2;

import android.content.DialogInterface;

/**
 * Dismisses the dialog: CLOSE of the auto-tracker dialog, OK of the no-sensor dialog.
 */
public final class DismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
