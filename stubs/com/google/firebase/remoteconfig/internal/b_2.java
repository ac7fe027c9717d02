// Stand-in for Remote Config's stored settings.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class b_2 {
    public final SharedPreferences a;

    public b_2(SharedPreferences a) {
        this.a = a;
    }
}
