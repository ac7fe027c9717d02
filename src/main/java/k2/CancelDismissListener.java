/*
 * Dismisses the dialog when it is cancelled, for example with the back button.
 */
package k2;

import android.content.DialogInterface;

/**
 * Cancel of the no-sensor dialog.
 */
public final class CancelDismissListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
