// Stand-in for Remote Config's activate: the fetched config becomes the active one. Result: whether
// there was one.
package k2;

import gb.c_2;

import z6.SuccessContinuation;
import z6.i_2;
import z6.l_2;

public class b_2 implements SuccessContinuation<Object, Boolean> {
    private final fb.b_2 config;

    public b_2(fb.b_2 config) {
        this.config = config;
    }

    @Override
    public i_2<Boolean> then(Object result) {
        c_2 fetched = config.g.e.config;
        if (fetched != null) {
            config.h.c.d(fetched);
        }
        return l_2.e(fetched != null);
    }
}
