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
public final class y_2 implements OnSuccessListener<QuerySnapshot> {
    public final int a;
    public final MainActivity b;

    public y_2(int a, MainActivity b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onSuccess(QuerySnapshot result) {
        for (DocumentSnapshot document : result.getDocuments()) {
            Map<String, Object> data = document.getData();
            b.cardItems.add(new MoreApp((String) data.get("name"), (String) data.get("icon"),
                    (String) data.get("link")));
        }
        if (!b.cardItems.isEmpty()) {
            b.binding.moreContainer.setVisibility(View.VISIBLE);
        }
        b.cardAdapter.d();
    }
}
