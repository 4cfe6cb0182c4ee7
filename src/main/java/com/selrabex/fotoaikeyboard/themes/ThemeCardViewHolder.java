/*
 * RecyclerView holder for one theme card that passes the CustomThemeItemBinding's rootLayout to
 * the base holder and keeps the binding, so its views are reached without lookups.
 */
package com.selrabex.fotoaikeyboard.themes;

import androidx.recyclerview.widget.RecyclerView;

public final class ThemeCardViewHolder extends RecyclerView.ViewHolder {
    public final com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding binding;
    
    public ThemeCardViewHolder(com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
