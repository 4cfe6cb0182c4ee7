/*
 * Holds one row of the language list: the binding's constraintSelected view becomes the row's
 * root, and the owning LanguageAdapter and the binding are kept for use when the row is bound.
 */
package com.selrabex.fotoaikeyboard.language3;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.itembinding.LanguageItemBinding;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final LanguageItemBinding binding;

    public LinearViewHolder(LanguageAdapter languageAdapter, LanguageItemBinding itemBinding) {
        super(itemBinding.constraintSelected);
        this.adapter = languageAdapter;
        this.binding = itemBinding;
    }
}
