package k2;

import android.content.DialogInterface;

/**
 * OK of the no-sensor dialog.
 */
public final class l0_2 implements DialogInterface.OnClickListener {
    public final int a;

    public l0_2(int a) {
        this.a = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
