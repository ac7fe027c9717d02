// Stand-in for Remote Config's fetch. There is no server: nothing new arrives, whatever the minimum
// interval, and the fetched config stays as it is (with its fetch time).
package gb;

import com.google.firebase.remoteconfig.internal.a_2;

import z6.Continuation;
import z6.i_2;

public class d implements Continuation<c_2, c_2> {
    public d(a_2 handler, long minimumInterval) {
    }

    @Override
    public c_2 then(i_2<c_2> fetched) {
        return fetched.getResult();
    }
}
