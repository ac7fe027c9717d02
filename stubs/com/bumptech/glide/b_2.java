// Stand-in for Glide (small working replacement: shows local image Uris at once, no cache).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class b_2 {

    /** The retriever of request managers. */
    public static Retriever c(Context context) {
        return new Retriever();
    }

    public static final class Retriever {

        /** The request manager for this activity. */
        public m c(Activity activity) {
            return new m(new b_2(), activity);
        }
    }
}
