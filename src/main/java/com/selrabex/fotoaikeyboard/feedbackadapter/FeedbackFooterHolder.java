/*
 * Row holder for a footer item in a MultiTypeAdapter list. It keeps the owning adapter and its
 * TabItemBinding, and the binding's rootGroup, cast to LinearLayoutCompat, becomes the item view.
 */
package com.selrabex.fotoaikeyboard.feedbackadapter;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;

public final class FeedbackFooterHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter owner;
    public final TabItemBinding binding;

    public FeedbackFooterHolder(MultiTypeAdapter owner, TabItemBinding binding) {
        super((LinearLayoutCompat) binding.rootGroup);
        this.owner = owner;
        this.binding = binding;
    }
}
