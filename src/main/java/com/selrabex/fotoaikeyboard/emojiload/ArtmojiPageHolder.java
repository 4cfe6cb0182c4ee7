/*
 * Keeps the page binding next to its root view, so an adapter can reach the page's child views
 * without looking them up again.
 */
package com.selrabex.fotoaikeyboard.emojiload;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ArtmojiPageBinding;

// View holder wrapping an artmoji page binding.
public final class ArtmojiPageHolder extends RecyclerView.ViewHolder {
    public final ArtmojiPageBinding binding;

    public ArtmojiPageHolder(ArtmojiPageBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.root);
        this.binding = binding;
    }
}
