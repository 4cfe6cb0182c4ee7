/*
 * Row holder for a header item in a MultiTypeAdapter list. It keeps the owning adapter and its
 * CustomThemeItemBinding, and the binding's root becomes the item view.
 */
package com.selrabex.fotoaikeyboard.feedbackadapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;

public final class FeedbackHeaderHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter owner;
    public final CustomThemeItemBinding binding;

    public FeedbackHeaderHolder(MultiTypeAdapter owner, CustomThemeItemBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
