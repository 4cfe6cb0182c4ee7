/*
 * Holds a language-header binding, whose root layout becomes the item view, together with the
 * owning clipboard adapter, so row-binding code can reach both.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.LanguageHeaderBinding;

public final class ClipItemViewHolder extends RecyclerView.ViewHolder {
    public final ClipboardAdapter adapter;
    public final LanguageHeaderBinding viewModel;

    public ClipItemViewHolder(ClipboardAdapter clipboardAdapter, LanguageHeaderBinding languageHeaderBinding) {
        super(languageHeaderBinding.rootLayout);
        this.adapter = clipboardAdapter;
        this.viewModel = languageHeaderBinding;
    }
}
