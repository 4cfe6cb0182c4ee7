/*
 * Keeps a page's ArtmojiPageBinding together with the ArtCategoryAdapter that created it, and
 * hands the binding's root view to RecyclerView as the item view.
 */
package com.selrabex.fotoaikeyboard.kamoji;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ArtmojiPageBinding;

public final class ArtCategoryViewHolder extends RecyclerView.ViewHolder {
    public final ArtCategoryAdapter adapter;
    public final ArtmojiPageBinding binding;

    public ArtCategoryViewHolder(ArtCategoryAdapter artCategoryAdapter, ArtmojiPageBinding artmojiPageBinding) {
        super(artmojiPageBinding.getRoot());
        this.adapter = artCategoryAdapter;
        this.binding = artmojiPageBinding;
    }
}
