/*
 * Holds one text-art row, keeping the owning adapter and the row binding so bind code can reach
 * the adapter's shared textHeight and items.
 */
package com.selrabex.fotoaikeyboard.storeadapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;

public final class TextArtsViewHolder extends RecyclerView.ViewHolder {
    public final TextArtsAdapter adapter;
    public final CustomThemeItemBinding binding;

    public TextArtsViewHolder(TextArtsAdapter textArtsAdapter, CustomThemeItemBinding customThemeItemBinding) {
        // The item view is the binding's root layout, which the adapter gives a touch listener on
        // every bind.
        super(customThemeItemBinding.rootLayout);
        this.adapter = textArtsAdapter;
        this.binding = customThemeItemBinding;
    }
}
