// Stand-in for the native ad loader's service (plain: options are ignored).
package d5;

import android.os.RemoteException;

public final class d0_2 {
    public void O1(com.google.android.gms.internal.ads.sr options) throws RemoteException {
    }
}
