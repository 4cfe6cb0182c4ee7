/*
 * Holds a LanguageHeaderBinding for a RecyclerView row together with the MultiViewAdapter passed
 * as its owner, using the binding's rootLayout as the item view.
 */
package com.selrabex.fotoaikeyboard.language2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapter.MultiViewAdapter;
import com.selrabex.fotoaikeyboard.databinding.LanguageHeaderBinding;

public final class LanguageRowHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter owner;
    public final LanguageHeaderBinding model;
    public LanguageRowHolder(MultiViewAdapter multiViewAdapter, LanguageHeaderBinding languageHeaderBinding) {
        super(languageHeaderBinding.rootLayout);
        this.owner = multiViewAdapter;
        this.model = languageHeaderBinding;
    }
}
