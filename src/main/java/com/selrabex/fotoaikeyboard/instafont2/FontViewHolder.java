/*
 * Holds one font row's inflated binding and a reference back to the FontAdapter that created it.
 * The adapter's click handler reads that reference. binding.root becomes the holder's itemView.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.InstaFontItemBinding;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final FontAdapter adapter;
    public final InstaFontItemBinding binding;

    public FontViewHolder(FontAdapter adapter, InstaFontItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
