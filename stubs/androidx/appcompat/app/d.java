// Stand-in for AppCompat's AlertDialog (small working replacement on Android's AlertDialog).
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class d extends AlertDialog {

    d(Context context) {
        super(context);
    }

    /** Sets the button at "which" (e.g. BUTTON_NEGATIVE, -2). */
    public void f(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(which, text, listener);
    }

    /** The dialog builder. */
    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        /** Sets the positive button. */
        public a_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
            a.k = text;
            a.l = listener;
            return this;
        }

        /**
         * Applies only title, message, view, both buttons, cancelable flag and cancel listener,
         * unlike AppCompat's create, which also sets dismiss and key listeners.
         */
        public d a() {
            d dialog = new d(a.a);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            dialog.setView(a.s);
            dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            dialog.setButton(BUTTON_POSITIVE, a.k, a.l);
            dialog.setCancelable(a.m);
            dialog.setOnCancelListener(a.n);
            return dialog;
        }
    }
}
