/*
 * Shows a list of CategoriesModel categories in a RecyclerView, one row per category with its
 * picture, name and translation. Tapping a row passes that category's name and image ID to
 * CategoriesActivity.intentToBridgeActivity. The list is held by reference, not copied, and
 * getItemCount reads its current size, so the list and the RecyclerView's notifications must
 * change together.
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
import com.gartaza.turkishforkids.View.CategoriesActivity;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    private final CategoriesActivity activity;
    private final List<CategoriesModel> categoriesList;

    public CategoriesAdapter(CategoriesActivity activity, List<CategoriesModel> categoriesList) {
        this.activity = activity;
        this.categoriesList = categoriesList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the parent supplies layout params only, and the RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.row_categories, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoriesModel category = categoriesList.get(position);
        holder.img.setImageResource(category.getImage());
        holder.text.setText(category.getName());
        // A model built with the two-argument constructor has a null translation, and that null is
        // passed to setText.
        holder.txtTranslation.setText(category.getTranslate());
        // The listener is replaced on every bind and captures the category bound at this position,
        // so a reused row sends the name and image of the category it shows now.
        holder.itemView.setOnClickListener(v -> activity.intentToBridgeActivity(category.getName(), category.getImage()));
    }

    @Override
    public int getItemCount() {
        return categoriesList.size();
    }

    /**
     * Caches the three child views when the row is created, so rebinding a reused row sets values
     * without another findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView text;
        final TextView txtTranslation;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            text = itemView.findViewById(R.id.text);
            txtTranslation = itemView.findViewById(R.id.txtTranslation);
        }
    }
}
