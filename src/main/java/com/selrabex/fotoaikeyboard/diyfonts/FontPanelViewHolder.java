/*
 * Holds one row of the font list: its ItemDiyComponentsBinding, whose root becomes the item view,
 * and the owning FontListAdapter, which is stored in the field named rootBinding.
 */
package com.selrabex.fotoaikeyboard.diyfonts;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;

public final class FontPanelViewHolder extends RecyclerView.ViewHolder {
   public final ItemDiyComponentsBinding itemBinding;
   public final FontListAdapter rootBinding;

   public FontPanelViewHolder(FontListAdapter adapter, ItemDiyComponentsBinding binding) {
      super((ConstraintLayout)binding.rootView);
      this.rootBinding = adapter;
      this.itemBinding = binding;
   }
}
