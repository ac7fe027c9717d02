// Stand-in for the native ad loader (plain: each load hands one stand-in ad to the listener).
package x4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class d {
    private NativeAdLoadedListener listener;

    /** Loads: the ad reaches the listener from the main looper. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd()));
    }

    public static final class a_2 {
        public final d5.d0_2 b = new d5.d0_2();
        private final d loader = new d();

        public a_2(Context context, String adUnitId) {
        }

        public void b(NativeAdLoadedListener listener) {
            loader.listener = listener;
        }

        /** Loads never fail here: not kept. */
        public void c(AdListener listener) {
        }

        public d a() {
            return loader;
        }
    }
}
