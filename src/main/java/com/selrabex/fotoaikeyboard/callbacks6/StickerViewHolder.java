package com.selrabex.fotoaikeyboard.callbacks6;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.FrameBinding;

/**
 * The item view is the binding's rootView. The owning CoolFontsListAdapter is kept alongside the
 * binding.
 */
public final class StickerViewHolder extends RecyclerView.ViewHolder {

    public final CoolFontsListAdapter parent;
    public final FrameBinding binding;

    public StickerViewHolder(CoolFontsListAdapter coolFontsListAdapter, FrameBinding frameBinding) {
        super(frameBinding.rootView);
        this.parent = coolFontsListAdapter;
        this.binding = frameBinding;
    }
}
