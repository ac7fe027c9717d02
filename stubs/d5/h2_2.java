// Stand-in for the Mobile Ads background initialisation task.
package d5;

import android.content.Context;

public class h2_2 implements Runnable {
    private final l2_2 settings;
    private final Context context;

    public h2_2(l2_2 settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.c(context);
    }
}
