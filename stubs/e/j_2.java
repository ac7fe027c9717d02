// Stand-in for AppCompatActivity (small working replacement on Android's Activity and ActionBar).
package e;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class j_2 extends Activity {

    /** The action bar, or null when the window has none. */
    public a_2 A() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    /** Makes the toolbar this activity's action bar. */
    public void B(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
