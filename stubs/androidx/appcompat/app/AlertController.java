// Stand-in for AppCompat's AlertController (only its parameter holder, which d.a_2 builds from).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    /** What the dialog will show: title d, message f, negative i/j, positive k/l, view s. */
    public static class b_2 {
        public final Context a;
        public CharSequence d;
        public CharSequence f;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public boolean m = true;
        public DialogInterface.OnCancelListener n;
        public View s;

        public b_2(Context context) {
            a = context;
        }
    }
}
