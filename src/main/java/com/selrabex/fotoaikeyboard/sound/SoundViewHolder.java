/*
 * Row holder for SoundAdapter. It keeps the item binding so rows can be filled in, and the adapter
 * so they can read its current selection.
 */
package com.selrabex.fotoaikeyboard.sound;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;

public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public final SoundAdapter adapter;
    public final ItemDiyComponentsBinding binding;

    public SoundViewHolder(SoundAdapter soundAdapter, ItemDiyComponentsBinding binding) {
        // The binding's root is cast to ConstraintLayout and becomes the holder's itemView.
        super((ConstraintLayout) binding.rootView);
        this.adapter = soundAdapter;
        this.binding = binding;
    }
}
