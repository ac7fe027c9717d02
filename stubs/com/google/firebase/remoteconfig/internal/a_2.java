// Stand-in for Remote Config's fetch handler: settings g, fetched configs e, executor c.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

public class a_2 {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 43200L;
    public final b_2 g;
    public final gb.b_2 e = new gb.b_2();
    public final Executor c;

    public a_2(b_2 g, Executor c) {
        this.g = g;
        this.c = c;
    }
}
