/*
 * Holds an ItemBinding for a RecyclerView row, using the binding's root as the item view so
 * binders reach its views directly.
 */
package com.selrabex.fotoaikeyboard.kaomoji;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.ItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ItemViewHolder(ItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
