/*
 * Binds a list of MoreApp entries into item_app rows for a RecyclerView. Each row shows the
 * entry's name and loads its icon with Glide from a Uri, and a click on the row hands that entry
 * to the OnAppClickListener. The list, the context and the listener are fixed at construction, and
 * the list is held by reference, not copied.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.stepper.R;

import java.util.ArrayList;

import models.MoreApp;

/**
 * A card per promoted app, with its name and icon; a click goes to the listener.
 */
public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppHolder> {
    /**
     * Held by reference, so changes to the caller's list are what the adapter reads on the next
     * bind or count.
     */
    private final ArrayList<MoreApp> apps;
    private final Context context;
    private final OnAppClickListener listener;

    public interface OnAppClickListener {
        void onAppClick(MoreApp app);
    }

    public AppsAdapter(ArrayList<MoreApp> apps, Context context, OnAppClickListener listener) {
        this.apps = apps;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        final MoreApp app = apps.get(position);
        holder.name.setText(app.name);
        // The context is cast to Activity here, so the adapter must be built with an Activity
        // context; any other Context throws ClassCastException on the first bind.
        com.bumptech.glide.m glide = com.bumptech.glide.b_2.c(context).c((Activity) context);
        // A null icon field is passed on as a null Uri instead of going through Uri.parse.
        new com.bumptech.glide.l_2<>(glide.r, glide, Drawable.class, glide.s)
                .w(app.icon == null ? null : Uri.parse(app.icon))
                .u(holder.icon);
        // The listener gets the entry captured for this position at bind time. A recycled holder
        // gets a new click listener on each bind, so it never reports the entry it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAppClick(app);
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class AppHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        AppHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
        }
    }
}
