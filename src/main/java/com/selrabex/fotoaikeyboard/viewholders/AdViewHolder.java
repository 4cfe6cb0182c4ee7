package com.selrabex.fotoaikeyboard.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.sticker.adapter.StickerListAdapter;
import com.selrabex.fotoaikeyboard.alertoffer.FrameBinding;

/**
 * Holder for a native-ad row of StickerListAdapter. Its item view is the binding root, and it keeps
 * the owning adapter.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final StickerListAdapter adapter;
    public final FrameBinding binding;

    public AdViewHolder(StickerListAdapter stickerListAdapter, FrameBinding frameBinding) {
        super(frameBinding.rootView);
        this.adapter = stickerListAdapter;
        this.binding = frameBinding;
    }
}
