/*
 * Holds one row of the cool fonts list: the FrameBinding supplies the row's root view, and the
 * adapter that created the row is kept so the row can reach it later.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.FrameBinding;

public final class StickerViewHolder extends RecyclerView.ViewHolder {

    public final CoolFontsListAdapter parent;
    // The same adapter under the name CoolFontsListAdapter reads (it calls this holder AdViewHolder).
    public final CoolFontsListAdapter adapter;
    public final FrameBinding binding;

    public StickerViewHolder(CoolFontsListAdapter coolFontsListAdapter, FrameBinding frameBinding) {
        // The binding's root view becomes the holder's itemView, so the binding must be inflated
        // before the holder is built.
        super(frameBinding.rootView);
        this.parent = coolFontsListAdapter;
        this.adapter = coolFontsListAdapter;
        this.binding = frameBinding;
    }
}
