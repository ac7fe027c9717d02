/*
 * Application subclass whose startup only runs the default onCreate.
 */
package apps.healthcare.stepper;

import android.app.Application;

public class Stepper extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
