package helpers;

import android.app.Activity;
import android.widget.Toast;

/**
 * Tells the user about the outcome of the screen's background work.
 */
public class ActivityHelper {
    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
