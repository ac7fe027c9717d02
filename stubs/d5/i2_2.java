// Stand-in for the Mobile Ads initialisation task of the second executor.
package d5;

import android.content.Context;

public final class i2_2 extends h2_2 {
    public i2_2(l2_2 settings, Context context) {
        super(settings, context);
    }
}
