/*
 * Holds one header row for a RecyclerView, with the header binding's root layout as the item view
 * and the binding kept for filling.
 */
package com.selrabex.fotoaikeyboard.language6;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.LanguageHeaderBinding;

public final class RootViewHolder extends RecyclerView.ViewHolder {

    public final LanguageHeaderBinding rootBinding;

    public RootViewHolder(LanguageHeaderBinding binding) {
        super(binding.rootLayout);
        this.rootBinding = binding;
    }
}
