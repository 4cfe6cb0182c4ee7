/*
 * Keeps one inflated sub item's binding together with the adapter that created it. The binding's
 * root ConstraintLayout becomes the holder's item view.
 */
package com.selrabex.emoji.artemoji;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;

public final class ArtmojiSubViewHolder extends RecyclerView.ViewHolder {

    /**
     * Read during binding for colours and the cached line height.
     */
    public final ArtmojiSubAdapter adapter;
    public final TabItemBinding binding;

    public ArtmojiSubViewHolder(ArtmojiSubAdapter adapter, TabItemBinding binding) {
        super((ConstraintLayout) binding.rootGroup);
        this.adapter = adapter;
        this.binding = binding;
    }
}
