/*
 * Keeps the inflated item binding, whose root is the row view, and a back-reference to the
 * adapter, which binding uses to read selectedId and pass the adapter to click handlers.
 */
package com.selrabex.fotoaikeyboard.lens;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;

public final class LensViewHolder extends RecyclerView.ViewHolder {
    public final ItemDiyComponentsBinding binding;
    public final LensAdapter adapter;

    public LensViewHolder(LensAdapter adapter, ItemDiyComponentsBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
