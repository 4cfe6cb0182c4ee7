/*
 * Holds one language row for a RecyclerView, using the binding's root layout as the item view and
 * keeping the binding plus the owning LanguageListAdapter for onBindViewHolder.
 */
package com.selrabex.fotoaikeyboard.language6;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public final CustomThemeItemBinding binding;
    public final LanguageListAdapter adapter;


    public LanguageViewHolder(LanguageListAdapter adapter, CustomThemeItemBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
