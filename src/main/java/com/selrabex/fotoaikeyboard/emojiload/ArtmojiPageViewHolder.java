/*
 * A RecyclerView holder that keeps an art-emoji page's view binding.
 */
package com.selrabex.fotoaikeyboard.emojiload;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ArtmojiPageBinding;

/** Holder of one art-emoji category page. */
public final class ArtmojiPageViewHolder extends RecyclerView.ViewHolder {
    public final ArtmojiPageBinding binding;

    public ArtmojiPageViewHolder(ArtmojiPageBinding artmojiPageBinding) {
        // The item view is the binding's root, so the adapter reaches child views through binding.
        super(artmojiPageBinding.rootView);
        this.binding = artmojiPageBinding;
    }
}
