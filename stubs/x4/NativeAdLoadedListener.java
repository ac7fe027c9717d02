// Stand-in for the native ad loader's listener.
package x4;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
}
