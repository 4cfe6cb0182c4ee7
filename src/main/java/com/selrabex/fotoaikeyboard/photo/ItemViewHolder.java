/*
 * Holds one cell view of a PhotoAdapter with its ContinueLayoutBinding, using the binding's root
 * as the item view and keeping a reference back to the adapter.
 */
package com.selrabex.fotoaikeyboard.photo;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ContinueLayoutBinding binding;
    public final PhotoAdapter adapter;
    public ItemViewHolder(PhotoAdapter gallery, ContinueLayoutBinding binding) {
        super(binding.root);
        this.adapter = gallery;
        this.binding = binding;

    }


}
