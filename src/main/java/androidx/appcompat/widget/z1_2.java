package androidx.appcompat.widget;

import android.view.View;

import apps.healthcare.stepper.MainActivity;

/**
 * Shows "note_count" on the bell's badge, hidden at 0.
 */
public final class z1_2 implements Runnable {
    public final int a;
    public final MainActivity b;

    public z1_2(int a, MainActivity b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        int count = b.prefs.getInt("note_count", 0);
        b.notificationBadge.setText(String.valueOf(count));
        b.notificationBadge.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }
}
