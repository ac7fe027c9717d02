/*
 * Handles the profile document read. On success with data, it stores uwt and uht as the weight and
 * height ints and male as a gender of "1" or "0", then asks MainActivity to redraw its stats.
 */
package k2;

import apps.healthcare.stepper.MainActivity;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Map;

import z6.OnCompleteListener;
import z6.i_2;

/**
 * The users/<uid> read: copies the profile into the preferences and redraws the stats.
 */
public final class ProfileListener implements OnCompleteListener<DocumentSnapshot> {
    public final MainActivity activity;

    public ProfileListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(i_2<DocumentSnapshot> task) {
        Map<String, Object> data = task.isSuccessful() ? task.getResult().getData() : null;
        // A failed task or a document without data leaves the preferences unchanged.
        if (data == null) {
            return;
        }
        // Only a Boolean true in male gives "1"; false, missing or non-Boolean values give "0".
        activity.settingsHelper.prefs.edit()
                .putInt("weight", ((Number) data.get("uwt")).intValue())
                .putInt("height", ((Number) data.get("uht")).intValue())
                .putString("gender", Boolean.TRUE.equals(data.get("male")) ? "1" : "0")
                .apply();
        // apply updates the in-memory preferences at once, so updateStatsView already sees the new
        // values.
        activity.updateStatsView();
    }
}
