/*
 * Holds one card row for FontListAdapter, built like ItemHolder with the card view as root, and
 * stores the adapter in the field named holder.
 */
package com.selrabex.fotoaikeyboard.instafont;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.bindings.CardItemBinding;

public final class WrappedItemHolder extends RecyclerView.ViewHolder {
   public final FontListAdapter holder;
   public final CardItemBinding item;

   public WrappedItemHolder(FontListAdapter fontListAdapter, CardItemBinding cardItemBinding) {
      super(cardItemBinding.cardView);

      this.holder = fontListAdapter;
      this.item = cardItemBinding;
   }
}
