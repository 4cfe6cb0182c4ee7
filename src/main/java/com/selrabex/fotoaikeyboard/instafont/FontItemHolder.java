package com.selrabex.fotoaikeyboard.instafont;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.fontbindings.FontItemBinding;

/**
 * itemView is the binding's root, so the binding and the holder refer to the same view.
 */
public final class FontItemHolder extends RecyclerView.ViewHolder {
    public final InstaFontAdapter adapter;
    public final FontItemBinding itemBinding;

    public FontItemHolder(InstaFontAdapter adapter, FontItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = adapter;
        this.itemBinding = itemBinding;
    }
}
