package com.selrabex.fotoaikeyboard.diyfonts;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;

/**
 * Row holder for MultiItemAdapter, keeping the adapter and the CustomThemeItemBinding whose
 * rootLayout is given to RecyclerView as the item view.
 */
public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final MultiItemAdapter adapter;
    public final CustomThemeItemBinding binding;

    public FontViewHolder(MultiItemAdapter adapter, CustomThemeItemBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
