/*
 * Shows a list of CategoriesModel cards in a RecyclerView, one row per card with its picture and
 * name, and sends a tapped card's name to BridgeActivity.intentToShowActivity. The adapter keeps
 * the list it was given, not a copy, so changes to that list reach the screen only after the
 * RecyclerView is notified.
 */
package com.gartaza.turkishforkids.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.turkishforkids.Model.CategoriesModel;
import com.gartaza.turkishforkids.R;
import com.gartaza.turkishforkids.View.BridgeActivity;

import java.util.List;

public class BridgeAdapter extends RecyclerView.Adapter<BridgeAdapter.ViewHolder> {

    private final BridgeActivity activity;
    private final List<CategoriesModel> bridgeList;

    public BridgeAdapter(BridgeActivity activity, List<CategoriesModel> bridgeList) {
        this.activity = activity;
        this.bridgeList = bridgeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes the row's layout params from the parent but
        // leaves adding the view to the RecyclerView, which attaches and recycles rows itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.row_bridge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoriesModel card = bridgeList.get(position);
        holder.img.setImageResource(card.getImage());
        holder.text.setText(card.getName());
        // The lambda captures the card bound at this position, so a recycled holder drops its old
        // listener and sends the new card's name after each rebind.
        holder.itemView.setOnClickListener(v -> activity.intentToShowActivity(card.getName()));
    }

    @Override
    public int getItemCount() {
        return bridgeList.size();
    }

    /**
     * Looks up both child views once, when the row is created, so binding a recycled row only sets
     * values and never searches the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            text = itemView.findViewById(R.id.text);
        }
    }
}
