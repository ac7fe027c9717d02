// Stand-in for AndroidX PreferenceManager's name helper.
package androidx.preference;

import android.content.Context;

public class e_2 {

    /** The default preferences' file name. */
    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
