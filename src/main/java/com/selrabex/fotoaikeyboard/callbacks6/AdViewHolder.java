/*
 * Holds the views of one list row, built from an InstaFontItemBinding, together with the
 * CoolFontsListAdapter that created it.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.InstaFontItemBinding;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final CoolFontsListAdapter adapter;
    public final InstaFontItemBinding item;
    // The same binding under the name CoolFontsListAdapter reads (it calls this holder FontViewHolder).
    public final InstaFontItemBinding binding;

    public AdViewHolder(CoolFontsListAdapter coolFontsListAdapter, InstaFontItemBinding instaFontItemBinding) {
        // The binding's root view becomes this holder's itemView, which RecyclerView recycles and
        // positions.
        super(instaFontItemBinding.root);
        this.adapter = coolFontsListAdapter;
        this.item = instaFontItemBinding;
        this.binding = instaFontItemBinding;
    }
}
