/*
 * RecyclerView holder built from a CustomThemeItemBinding that uses its rootLayout as the item
 * view and stores the binding for direct view access when an item is bound.
 */
package com.selrabex.fotoaikeyboard.themes;

import androidx.recyclerview.widget.RecyclerView;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding binding;
    
    public ThemeViewHolder(com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
