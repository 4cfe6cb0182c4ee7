/*
 * Keeps an ArtmojiPageBinding together with the KamojiAdapter that created it, and hands the
 * binding's root view to RecyclerView as the item view.
 */
package com.selrabex.fotoaikeyboard.kamoji;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ArtmojiPageBinding;

public final class ArtViewHolder extends RecyclerView.ViewHolder {
    public final KamojiAdapter adapter;
    public final ArtmojiPageBinding binding;

    public ArtViewHolder(KamojiAdapter kamojiAdapter, ArtmojiPageBinding artmojiPageBinding) {
        super(artmojiPageBinding.getRoot());
        this.adapter = kamojiAdapter;
        this.binding = artmojiPageBinding;
    }
}
