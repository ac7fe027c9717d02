// Stand-in for Glide's RequestManager.
package com.bumptech.glide;

import android.content.Context;

public class m {

    public final b_2 r;
    public final Context s;

    /**
     * Unlike Glide's RequestManager, nothing follows the activity's lifecycle.
     */
    m(b_2 glide, Context context) {
        r = glide;
        s = context;
    }
}
