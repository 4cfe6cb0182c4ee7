/*
 * Holds one card row for InstaFontAdapter, using the binding's card view as the row's root and
 * keeping the binding and adapter as fields.
 */
package com.selrabex.fotoaikeyboard.instafont;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.bindings.CardItemBinding;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding item;
    public final InstaFontAdapter runnable;

    public ItemHolder(InstaFontAdapter instaFontAdapter, CardItemBinding cardItemBinding) {
        super(cardItemBinding.cardView);

        this.runnable = instaFontAdapter;
        this.item = cardItemBinding;
    }
}
