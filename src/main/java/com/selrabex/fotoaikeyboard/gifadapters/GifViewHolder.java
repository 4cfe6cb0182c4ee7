/*
 * Holds one inflated GIF item binding for GifAdapter, plus a reference back to that adapter, which
 * binding reads for its context and placeholder.
 */
package com.selrabex.fotoaikeyboard.gifadapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;

public final class GifViewHolder extends RecyclerView.ViewHolder {
    public final GifAdapter owner;
    public final GifItemBinding binding;

    public GifViewHolder(GifAdapter owner, GifItemBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
