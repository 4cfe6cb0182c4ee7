/*
 * Holds a kamoji cell's binding together with the adapter that created it, so binding code can
 * read that adapter's colors and column count. The binding's root becomes the item view.
 */
package com.selrabex.emoji.kamoji;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;

public final class KamojiItemViewHolder extends RecyclerView.ViewHolder {
    public final KamojiItemAdapter adapter;
    public final TabItemBinding binding;

    public KamojiItemViewHolder(KamojiItemAdapter adapter, TabItemBinding binding) {
        super((ConstraintLayout) binding.rootGroup);
        this.adapter = adapter;
        this.binding = binding;
    }
}
