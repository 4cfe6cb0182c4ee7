/*
 * Holds one kaomoji row, keeping the owning adapter and the row binding so bind code can reach
 * both.
 */
package com.selrabex.fotoaikeyboard.storeadapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.LanguageHeaderBinding;

public final class KamojiViewHolder extends RecyclerView.ViewHolder {
    public final KamojiAdapter adapter;
    public final LanguageHeaderBinding binding;

    public KamojiViewHolder(KamojiAdapter kamojiAdapter, LanguageHeaderBinding languageHeaderBinding) {
        // The item view is the binding's root layout, the same view the adapter attaches its touch
        // listener to.
        super(languageHeaderBinding.rootLayout);
        this.adapter = kamojiAdapter;
        this.binding = languageHeaderBinding;
    }
}
