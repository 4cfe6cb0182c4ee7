/*
 * Wraps a custom theme item binding, with its root layout serving as the RecyclerView item view,
 * and keeps the binding for later binds.
 */
package com.selrabex.fotoaikeyboard.gifadapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;

public final class TileViewHolder extends RecyclerView.ViewHolder {
    public final CustomThemeItemBinding binding;

    public TileViewHolder(CustomThemeItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
