/*
 * Holds one category row: its view binding, the CategoryAdapter that created it, and the
 * PhotoAdapter for its nested grid.
 */
package com.selrabex.fotoaikeyboard.photo;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CustomThemeItemBinding binding;
    public final CategoryAdapter gallery;

    /**
     * Null until onBindViewHolder sets it, and replaced on each bind; updateSelection reads it to
     * reach this row's grid.
     */
    public PhotoAdapter adapter;
    public CategoryViewHolder(CategoryAdapter gallery1, CustomThemeItemBinding binding) {
        super(binding.rootLayout);
        this.gallery =gallery1;
        this.binding = binding;
    }
}
