/*
 * Row holder for FeedbackTypeAdapter that keeps the adapter, read for selectedPosition during
 * binding, and the TabItemBinding whose rootGroup, cast to ConstraintLayout, becomes the item
 * view.
 */
package com.selrabex.fotoaikeyboard.feedbackadapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;

public final class FeedbackTypeHolder extends RecyclerView.ViewHolder {
    public final FeedbackTypeAdapter adapter;
    public final TabItemBinding binding;

    public FeedbackTypeHolder(FeedbackTypeAdapter adapter, TabItemBinding binding) {
        super((ConstraintLayout) binding.rootGroup);
        this.adapter = adapter;
        this.binding = binding;
    }
}
