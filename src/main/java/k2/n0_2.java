package k2;

import android.content.Intent;
import android.view.View;

import apps.healthcare.stepper.MainActivity;
import apps.healthcare.stepper.SessionActivity;

/** The main screen's Start card: opens the session screen. */
public final class n0_2 implements View.OnClickListener {
    public final MainActivity a;
    public final int b;

    public n0_2(MainActivity a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onClick(View v) {
        a.startActivity(new Intent(a, SessionActivity.class));
    }
}
