/*
 * Holds a custom-theme item binding, whose root layout becomes the item view, together with the
 * owning clipboard adapter, so row-binding code can reach both.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ClipboardAdapter adapter;
    public final CustomThemeItemBinding itemModel;

    public ItemViewHolder(ClipboardAdapter clipboardAdapter, CustomThemeItemBinding customThemeItemBinding) {
        super(customThemeItemBinding.rootLayout);
        this.adapter = clipboardAdapter;
        this.itemModel = customThemeItemBinding;
    }
}
