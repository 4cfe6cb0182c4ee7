/*
 * Holds an ItemDiyComponentsBinding row owned by a StyleAdapter, keeping both for binding code.
 * The binding's rootView must be a ConstraintLayout, because it is cast to one before the call to
 * super.
 */
package com.selrabex.fotoaikeyboard.wallpaper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;

public final class TabViewHolder extends RecyclerView.ViewHolder {
    public final ItemDiyComponentsBinding binding;
    public final StyleAdapter tabAdapter;

    public TabViewHolder(StyleAdapter styleAdapter, ItemDiyComponentsBinding itemDiyComponentsBinding) {
        super((ConstraintLayout) itemDiyComponentsBinding.rootView);
        this.tabAdapter = styleAdapter;
        this.binding = itemDiyComponentsBinding;
    }
}
