/*
 * A RecyclerView holder that uses a LanguageHeaderBinding's root layout as its item view and keeps
 * the adapter it belongs to.
 */
package com.selrabex.fotoaikeyboard.instafont;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.LanguageHeaderBinding;

public final class FontItemHolder extends RecyclerView.ViewHolder {
    public final InstaFontAdapter adapter;
    public final LanguageHeaderBinding itemBinding;

    public FontItemHolder(InstaFontAdapter adapter, LanguageHeaderBinding itemBinding) {
        super(itemBinding.rootLayout);
        this.adapter = adapter;
        this.itemBinding = itemBinding;
    }
}
