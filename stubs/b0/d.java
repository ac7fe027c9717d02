// Stand-in for ContextCompat.startForegroundService.
package b0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class d {

    public static void f(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
