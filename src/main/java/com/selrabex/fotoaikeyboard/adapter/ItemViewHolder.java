package com.selrabex.fotoaikeyboard.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.ItemImageBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final ItemImageBinding binding;

   public ItemViewHolder(ItemImageBinding itemBinding) {
      // The binding's root must be an AppCompatImageView; any other root type throws
      // ClassCastException here.
      super((AppCompatImageView)itemBinding.rootView);
      this.binding = itemBinding;
   }
}
