package apps.healthcare.stepper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal with reversed layout, so the first item, the most recent day, sits at the end edge.
 */
public final class WeekLayoutManager extends LinearLayoutManager {

    public WeekLayoutManager() {
        super(0, true);
    }

    // Gives each day a seventh of the available width.
    @Override
    public final boolean h(RecyclerView.n_2 lp) {

        lp.width = n / 7;

        return true;
    }

}
