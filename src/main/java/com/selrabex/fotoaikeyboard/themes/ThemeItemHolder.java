/*
 * Recycler row holder that keeps a custom-theme item's view binding and uses the binding's root
 * layout as the row view.
 */
package com.selrabex.fotoaikeyboard.themes;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;

public final class ThemeItemHolder extends RecyclerView.ViewHolder {
    public final CustomThemeItemBinding binding;

    public ThemeItemHolder(CustomThemeItemBinding customThemeItemBinding) {
        super(customThemeItemBinding.rootLayout);
        this.binding = customThemeItemBinding;
    }
}
