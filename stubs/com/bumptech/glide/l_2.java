// Stand-in for Glide's RequestBuilder (loads a local image Uri into an ImageView).
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public class l_2<T> {

    private Object model;

    public l_2(b_2 glide, m requestManager, Class<T> resourceClass, Context context) {
    }

    /** Sets what to load (a Uri or its text; null loads nothing). */
    public l_2<T> w(Object model) {
        this.model = model;
        return this;
    }

    /** Shows the image in view; with no model the view shows none. */
    public void u(ImageView view) {
        view.setImageDrawable(null);
        if (model != null) {
            view.setImageURI(Uri.parse(model.toString()));
        }
    }
}
