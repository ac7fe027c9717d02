// Stand-in for ActivityCompat.
package a0;

import android.app.Activity;

public class a_2 {

    public static void c(Activity activity, String[] permissions, int requestCode) {
        // No SDK-level check, unlike ActivityCompat.
        activity.requestPermissions(permissions, requestCode);
    }
}
