// Stand-in for ViewBindings.findChildViewById.
package h8;

import android.view.View;

public class d {

    /** The view with this id inside root, or null. */
    public static View g(View root, int id) {
        return root.findViewById(id);
    }
}
