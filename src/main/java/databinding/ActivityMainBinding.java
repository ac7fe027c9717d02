/*
 * Holds typed references to the views of the main layout, so listeners reach them through
 * MainActivity.binding without findViewById. All fields are final and set once by the constructor,
 * which only copies its arguments.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.stepper.views.ProgressCroller;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.navigation.NavigationView;

/**
 * The views of activity_main that the main screen works with.
 */
public final class ActivityMainBinding {
    public final DrawerLayout drawerLayout;
    public final FrameLayout adViewContainer;
    public final MaterialCardView btnStart;
    /**
     * The ring view whose setMax and setProgress redraw it.
     */
    public final ProgressCroller croller;
    public final TextView currentCalories;
    public final TextView currentDistance;
    /**
     * GoalChipListener rewrites this chip's text with the goal after each edit.
     */
    public final Chip dailyGoalChip;
    /**
     * NativeAdListener clears this frame and adds the ad headline view to it.
     */
    public final FrameLayout flAdplaceholder;
    /**
     * MoreAppsListener makes this visible once at least one app card has been loaded.
     */
    public final LinearLayout moreContainer;
    public final RecyclerView morerv;
    public final NavigationView navView;
    public final RecyclerView rv;
    public final MaterialToolbar toolbar;

    public ActivityMainBinding(DrawerLayout rootView, FrameLayout adViewContainer,
            MaterialCardView btnStart, ProgressCroller croller, TextView currentCalories,
            TextView currentDistance, Chip dailyGoalChip, DrawerLayout drawerLayout,
            FrameLayout flAdplaceholder, LinearLayout moreContainer, RecyclerView morerv,
            NavigationView navView, RecyclerView rv, MaterialToolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.adViewContainer = adViewContainer;
        this.btnStart = btnStart;
        this.croller = croller;
        this.currentCalories = currentCalories;
        this.currentDistance = currentDistance;
        this.dailyGoalChip = dailyGoalChip;
        this.flAdplaceholder = flAdplaceholder;
        this.moreContainer = moreContainer;
        this.morerv = morerv;
        this.navView = navView;
        this.rv = rv;
        this.toolbar = toolbar;
    }
}
