// Stand-in for Remote Config's config cache (in memory).
package gb;

import z6.i_2;
import z6.l_2;

public class b_2 {
    /** The config, null when none. */
    public volatile c_2 config;

    public i_2<c_2> d(c_2 value) {
        config = value;
        return l_2.e(value);
    }

    public i_2<c_2> b() {
        return l_2.e(config);
    }
}
