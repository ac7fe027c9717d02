// Stand-in for the native ad options parcel (plain: ignored).
package com.google.android.gms.internal.ads;

public final class sr {
    public sr(int a, boolean b, int c, boolean d, int e, d5.i3_2 video, boolean f, int g) {
    }
}
