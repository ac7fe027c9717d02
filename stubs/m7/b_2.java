// Stand-in for MaterialAlertDialogBuilder (the plain alert dialog builder).
package m7;

import android.content.Context;

import androidx.appcompat.app.d;

public class b_2 extends d.a_2 {

    public b_2(Context context) {
        super(context);
    }
}
