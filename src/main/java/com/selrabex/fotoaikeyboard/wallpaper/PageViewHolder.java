/*
 * Holds an ItemDiyComponentsBinding row owned by a MultiItemAdapter, keeping both for binding
 * code. The binding's rootView is cast to ConstraintLayout before it reaches super, so a root of
 * any other type throws ClassCastException when the holder is constructed.
 */
package com.selrabex.fotoaikeyboard.wallpaper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final ItemDiyComponentsBinding binding;
    public final MultiItemAdapter page;

    public PageViewHolder(MultiItemAdapter multiItemAdapter, ItemDiyComponentsBinding itemDiyComponentsBinding) {
        super((ConstraintLayout) itemDiyComponentsBinding.rootView);
        this.page = multiItemAdapter;
        this.binding = itemDiyComponentsBinding;
    }
}
