package k2;

import android.content.DialogInterface;

/**
 * CLOSE of the auto-tracker dialog.
 */
public final class h0_2 implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
