/*
 * Holds one layout row for LanguageSubtypeAdapter: the binding's rootGroup becomes the row view,
 * and onBindViewHolder reads the adapter's selection state and the binding's radio and title
 * through these fields.
 */
package com.selrabex.fotoaikeyboard.language3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;

public final class SubtypeViewHolder extends RecyclerView.ViewHolder {
    public final LanguageSubtypeAdapter adapter;
    public final TabItemBinding binding;

    public SubtypeViewHolder(LanguageSubtypeAdapter languageSubtypeAdapter, TabItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.rootGroup);
        this.adapter = languageSubtypeAdapter;
        this.binding = itemBinding;
    }
}
