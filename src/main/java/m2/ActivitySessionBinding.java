/*
 * Holds the session screen's four text views and four control buttons. Each is found once by id in
 * the inflated root, so the session activity can read and update them without repeated lookups.
 */
package m2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import apps.healthcare.stepper.R;

/** The binding of activity_session: its views. */
public class ActivitySessionBinding extends ViewDataBinding {
    public final TextView time;
    public final TextView steps;
    public final TextView status;
    public final TextView state;
    public final Button start;
    public final Button pause;
    public final Button lock;
    public final Button stop;

    /**
     * Each field takes the view whose R.id matches its name; findViewById returns null when root
     * lacks that id, and the field is then null.
     */
    public ActivitySessionBinding(DataBindingComponent component, View root) {
        time = root.findViewById(R.id.time);
        steps = root.findViewById(R.id.steps);
        status = root.findViewById(R.id.status);
        state = root.findViewById(R.id.state);
        start = root.findViewById(R.id.start);
        pause = root.findViewById(R.id.pause);
        lock = root.findViewById(R.id.lock);
        stop = root.findViewById(R.id.stop);
    }
}
