/*
 * Holds a row of a MultiTypeAdapter together with its ItemDiyComponentsBinding, using the
 * binding's root as the item view.
 */
package com.selrabex.fotoaikeyboard.photo;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;

public final class DataViewHolder extends RecyclerView.ViewHolder {
    public final ItemDiyComponentsBinding binding;
    public final MultiTypeAdapter owner;
    public DataViewHolder(MultiTypeAdapter owner, ItemDiyComponentsBinding binding) {
        // The root is cast to ConstraintLayout, so a binding with any other root type throws here.
        super((ConstraintLayout) binding.rootView);
        this.owner = owner;
        this.binding = binding;
    }
}
