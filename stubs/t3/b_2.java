// Stand-in for the Play in-app review manager (plain: no store; a review flow completes at once).
package t3;

import android.app.Activity;
import android.util.Log;

public final class b_2 {
    public b_2(p8.f_2 service) {
    }

    public void launchReviewFlow(Activity activity) {
        Log.i("Review", "No store: the review flow completes at once.");
    }
}
