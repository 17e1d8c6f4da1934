/*
 * RecyclerView adapter that shows one text row per string in the list. Tapping any row opens
 * MainActivitysmart with the podstype extra given to the constructor, which is the same for every
 * row.
 */
package com.application.n_smartwatch4;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class podsListAdaptersmart extends RecyclerView.Adapter<podsListAdaptersmart.ViewHolder> {

    Context context;

    ArrayList<String> podslists = new ArrayList<>();
    String podstype;

    /**
     * The list is kept by reference, not copied, and replaces the empty list from the field
     * initializer; if it changes later, call the notify methods for the rows to update.
     */
    public podsListAdaptersmart(Context context, ArrayList<String> podslists, String podstype) {
        this.context = context;
        this.podslists = podslists;
        this.podstype = podstype;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.podslist_itemsmart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.podsName.setText(podslists.get(position));

        // A fresh listener is set on each bind, so recycled holders never keep a stale one. The
        // row's text is not sent, only the adapter-wide podstype. No FLAG_ACTIVITY_NEW_TASK is
        // added, so the context should be an Activity.
        holder.podsName.setOnClickListener(view -> {
            Intent intent = new Intent(context, MainActivitysmart.class);
            intent.putExtra("podstype", podstype);
            context.startActivity(intent);

        });

    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size, so a null list passed to the constructor
        // fails here.
        return podslists.size();

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView podsName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            podsName = itemView.findViewById(R.id.podsName);
        }
    }
}
