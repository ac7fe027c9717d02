// Stand-in for the Mobile Ads settings manager (plain: no ad server; initialising marks it done).
package d5;

import android.content.Context;
import android.os.RemoteException;

public final class l2_2 {
    private static final l2_2 INSTANCE = new l2_2();
    public final Object a = new Object();
    /** Initialisation started (c) and finished (d). */
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Service f;
    public final Object g = new Object();

    public static l2_2 a() {
        return INSTANCE;
    }

    /** Connects to the ads service (f), here in-process. */
    public void d(Context context) {
        if (f == null) {
            f = new Service();
        }
    }

    /** Initialises: runs the listener given to f.i3. */
    public void c(Context context) {
        f.listener.run();
    }

    public static final class Service {
        private k2_2 listener;

        public void i3(k2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        /** Takes the mediation adapters; there are none. */
        public void C1(com.google.android.gms.internal.ads.ty adapters) throws RemoteException {
        }
    }
}
