// Stand-in for Remote Config's "done" step after storing defaults: the result becomes nothing.
package s9;

import z6.SuccessContinuation;
import z6.i_2;
import z6.l_2;

public class a_2 implements SuccessContinuation<Object, Void> {
    public a_2(int kind) {
    }

    @Override
    public i_2<Void> then(Object result) {
        return l_2.e(null);
    }
}
