// Stand-in for the Mobile Ads flags (plain: no flag server; every flag is off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ip {
    public static final rq S7 = new rq();

    public static void b(Context context) {
    }

    public Object a(Object flag) {
        return ((rq) flag).e();
    }
}
