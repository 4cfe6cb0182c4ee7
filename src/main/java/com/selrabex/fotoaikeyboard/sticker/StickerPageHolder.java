package com.selrabex.fotoaikeyboard.sticker;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;

/**
 * One sticker-pack page of StickerPageAdapter; the item view is the binding's root.
 */
public final class StickerPageHolder extends RecyclerView.ViewHolder {
    public final StickerPageAdapter adapter;
    public final AlertOfferDialogBinding binding;

    public StickerPageHolder(StickerPageAdapter adapter, AlertOfferDialogBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
