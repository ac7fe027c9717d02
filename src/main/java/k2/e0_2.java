package k2;

import android.view.View;

import apps.healthcare.stepper.MainActivity;

/**
 * The snackbar's RESTART: completes the downloaded update.
 */
public final class e0_2 implements View.OnClickListener {
    public final MainActivity a;
    public final int b;

    public e0_2(MainActivity a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onClick(View v) {
        a.consentForm.completeUpdate();
    }
}
