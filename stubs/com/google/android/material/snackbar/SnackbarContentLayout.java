// Stand-in for Material's SnackbarContentLayout (the message and action button of a Snackbar).
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {

    private final Button action;

    /**
     * Builds its views in code, unlike the real layout, which is inflated and also offers
     * getMessageView.
     */
    SnackbarContentLayout(Context context, CharSequence message) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        action = new Button(context);
        action.setVisibility(GONE);
        addView(action);
    }

    public Button getActionView() {
        return action;
    }
}
