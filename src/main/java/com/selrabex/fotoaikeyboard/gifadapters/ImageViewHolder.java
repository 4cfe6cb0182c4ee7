/*
 * Wraps a GIF item binding for TintedGifAdapter, using the binding's root view as the item view so
 * binds can reach its image.
 */
package com.selrabex.fotoaikeyboard.gifadapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final GifItemBinding binding;

    public ImageViewHolder(GifItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
