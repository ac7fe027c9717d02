// Stand-in for the Mobile Ads client's shared objects: c reads flags.
package d5;

public final class n_2 {
    public static final n_2 d = new n_2();
    public final com.google.android.gms.internal.ads.ip c = new com.google.android.gms.internal.ads.ip();
}
