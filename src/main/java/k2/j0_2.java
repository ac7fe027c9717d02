package k2;

import android.content.DialogInterface;

import apps.healthcare.stepper.MainActivity;

/**
 * "Exit" of the rating dialog.
 */
public final class j0_2 implements DialogInterface.OnClickListener {
    public final MainActivity a;
    public final int b;

    public j0_2(MainActivity a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        a.finish();
    }
}
