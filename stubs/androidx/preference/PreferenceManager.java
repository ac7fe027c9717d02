// Stand-in for AndroidX PreferenceManager.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(e_2.a(context), Context.MODE_PRIVATE);
    }
}
