/*
 * Draws a week of DaySteps as vertical bars in a RecyclerView, with each day's count and label.
 * Each bar's height is a share of a 90 dp maximum, in proportion to the day's steps over the
 * highest total in the list.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.stepper.R;

import java.util.ArrayList;

import models.DaySteps;

/**
 * One bar per day, its height scaled to the week's highest total, with the day's count and label.
 */
public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.DayHolder> {
    private final Context context;
    private final ArrayList<DaySteps> days;

    public WeekAdapter(Context context, ArrayList<DaySteps> days) {
        this.context = context;
        this.days = days;
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(context).inflate(R.layout.item_day, parent, false));
    }

    @Override
    public void onBindViewHolder(DayHolder holder, int position) {
        DaySteps day = days.get(position);
        // Starting at 1 keeps the division below from dividing by zero when every day has 0 steps.
        // The maximum is recomputed over the whole list on each bind.
        int max = 1;
        for (DaySteps d : days) {
            max = Math.max(max, d.steps);
        }
        holder.count.setText(String.valueOf(day.steps));
        holder.label.setText(day.day);
        // 90 dp in pixels. Example: at density 2 the maximum is 180 px, so a day of 4000 steps
        // with a week maximum of 8000 gets 180 * 4000 / 8000 = 90 px.
        float maxHeight = 90 * context.getResources().getDisplayMetrics().density;
        holder.bar.getLayoutParams().height = Math.round(maxHeight * day.steps / max);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public static class DayHolder extends RecyclerView.ViewHolder {
        final TextView count;
        final View bar;
        final TextView label;

        DayHolder(View itemView) {
            super(itemView);
            count = itemView.findViewById(R.id.day_count);
            bar = itemView.findViewById(R.id.day_bar);
            label = itemView.findViewById(R.id.day_label);
        }
    }
}
