package com.selrabex.fotoaikeyboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.MultiLayoutBinding;

/**
 * A sticker cell of MultiViewAdapter's mode 0; the item view is the binding's root.
 */
public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding item;

    public StickerViewHolder(MultiLayoutBinding item) {
        super(item.getRoot());
        this.item = item;
    }
}
