// Stand-in for a Mobile Ads flag (plain: off, so initialisation runs on the calling thread).
package com.google.android.gms.internal.ads;

public final class rq {
    public static final rq a = new rq();
    public static final rq b = new rq();

    public Object e() {
        return false;
    }
}
