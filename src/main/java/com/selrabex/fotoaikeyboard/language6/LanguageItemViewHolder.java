/*
 * Holds one header row for a RecyclerView, using the header binding's root layout as the item view
 * and keeping the binding so its views can be filled later.
 */
package com.selrabex.fotoaikeyboard.language6;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.LanguageHeaderBinding;

public final class LanguageItemViewHolder extends RecyclerView.ViewHolder {

    public final LanguageHeaderBinding binding;

    public LanguageItemViewHolder(LanguageHeaderBinding languageHeaderBinding) {
        super(languageHeaderBinding.rootLayout);
        this.binding = languageHeaderBinding;
    }

}
