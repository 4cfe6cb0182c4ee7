/*
 * Holds a row built from CustomThemeItemBinding, using its rootLayout as the item view and keeping
 * the binding for access to child views.
 */
package com.selrabex.fotoaikeyboard.wallpaper;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CustomThemeItemBinding binding;

    public ItemViewHolder(CustomThemeItemBinding customThemeItemBinding) {
        super(customThemeItemBinding.rootLayout);
        this.binding = customThemeItemBinding;
    }
}
