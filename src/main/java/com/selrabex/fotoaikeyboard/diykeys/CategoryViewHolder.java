/*
 * Holds one category row's binding, whose root becomes the item view, and its CategoryAdapter,
 * through which onBindViewHolder reads selectedId and context.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
   public final CategoryAdapter adapter;
   public final ItemDiyComponentsBinding binding;

   public CategoryViewHolder(CategoryAdapter adapter, ItemDiyComponentsBinding binding) {
      super((ConstraintLayout)binding.rootView);
      this.adapter = adapter;
      this.binding = binding;
   }
}
