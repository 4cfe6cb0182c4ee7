/*
 * Keeps one grid cell's view binding and the SubKamojiAdapter that created it.
 * SubKamojiAdapter.onBindViewHolder reads both from the holder. The binding's root, cast to
 * ConstraintLayout, becomes the item view.
 */
package com.selrabex.emoji.advancedkamoji;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;

public final class SubKamojiViewHolder extends RecyclerView.ViewHolder {
    public final ItemDiyComponentsBinding binding;
    public final SubKamojiAdapter adapter;

    public SubKamojiViewHolder(SubKamojiAdapter subKamojiAdapter, ItemDiyComponentsBinding itemDiyComponentsBinding) {
        super((ConstraintLayout) itemDiyComponentsBinding.rootView);
        this.adapter = subKamojiAdapter;
        this.binding = itemDiyComponentsBinding;
    }
}
