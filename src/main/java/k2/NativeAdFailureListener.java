package k2;

import android.util.Log;

import x4.AdListener;

/**
 * The native loader's ad listener: a failed load is logged.
 */
public final class NativeAdFailureListener extends AdListener {

    @Override
    public void onAdFailedToLoad(String message) {
        Log.w("StepperLog", "Native ad failed to load: " + message);
    }
}
