/*
 * On a successful query, turns each document's name, icon and link fields into a MoreApp and
 * appends it to MainActivity.cardItems. It then reveals the container if any cards exist and
 * notifies the card adapter.
 */
package j1;

import android.view.View;

import apps.healthcare.stepper.MainActivity;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Map;

import models.MoreApp;

import z6.OnSuccessListener;

/**
 * Success of the apps query: fills the cards and shows their container.
 */
public final class MoreAppsListener implements OnSuccessListener<QuerySnapshot> {
    public final MainActivity activity;

    public MoreAppsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QuerySnapshot result) {
        for (DocumentSnapshot document : result.getDocuments()) {
            Map<String, Object> data = document.getData();
            // A missing field becomes null; a non-string value throws ClassCastException.
            activity.cardItems.add(new MoreApp((String) data.get("name"), (String) data.get("icon"),
                    (String) data.get("link")));
        }
        // With no items, the container keeps its current visibility.
        if (!activity.cardItems.isEmpty()) {
            activity.binding.moreContainer.setVisibility(View.VISIBLE);
        }
        activity.cardAdapter.d();
    }
}
