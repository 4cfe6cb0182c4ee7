/*
 * Holds one page's inflated binding together with the page adapter.
 * KamojiPageAdapter.onBindViewHolder reads the adapter's colors and list from the holder.
 */
package com.selrabex.emoji.advancedkamoji;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ArtmojiPageBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ArtmojiPageBinding binding;

    public final KamojiPageAdapter adapter;

    public CategoryViewHolder(KamojiPageAdapter kamojiPageAdapter, ArtmojiPageBinding artmojiPageBinding) {
        super(artmojiPageBinding.rootView);
        this.adapter = kamojiPageAdapter;
        this.binding = artmojiPageBinding;
    }
}
