/*
 * Holds one row of a MultiTypeAdapter's list, pairing the owning adapter with the
 * MultiLayoutBinding whose root view becomes the row's item view.
 */
package com.selrabex.fotoaikeyboard.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.MultiLayoutBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final MultiLayoutBinding binding;

    public ItemViewHolder(MultiTypeAdapter multiTypeAdapter, MultiLayoutBinding alertOfferBinding) {
        // The binding's root becomes the item view; the cast throws ClassCastException unless that
        // root is a ConstraintLayout.
        super((ConstraintLayout) alertOfferBinding.rootView);
        this.adapter = multiTypeAdapter;
        this.binding = alertOfferBinding;
    }
}
