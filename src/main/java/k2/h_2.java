package k2;

import android.util.Log;

import apps.healthcare.stepper.MainActivity;

import z6.OnFailureListener;

/**
 * Failure of the apps query.
 */
public final class h_2 implements OnFailureListener {
    public final int a;
    public final MainActivity b;

    public h_2(int a, MainActivity b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("StepperLog", "Loading more apps failed", e);
    }
}
