package com.selrabex.fotoaikeyboard.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.sticker.adapter.StickerListAdapter;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;

/**
 * Holder for a sticker pack row of StickerListAdapter. Its item view is the binding root, and it
 * keeps the owning adapter.
 */
public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final StickerListAdapter adapter;
    public final RecyclerFragmentBinding binding;

    public StickerViewHolder(StickerListAdapter stickerListAdapter, RecyclerFragmentBinding recyclerFragmentBinding) {
        super(recyclerFragmentBinding.getRoot());
        this.adapter = stickerListAdapter;
        this.binding = recyclerFragmentBinding;
    }
}
