// Stand-in for Remote Config's "done" step after a fetch: the result becomes nothing.
package aa;

import z6.SuccessContinuation;
import z6.i_2;
import z6.l_2;

public class e_2 implements SuccessContinuation<Object, Void> {
    public e_2(int kind) {
    }

    @Override
    public i_2<Void> then(Object result) {
        return l_2.e(null);
    }
}
