// Stand-in for the mediation adapter creator (plain: no adapters).
package com.google.android.gms.internal.ads;

public final class ty {
}
