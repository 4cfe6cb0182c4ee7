/*
 * Pairs a recycler fragment binding with a GifPageAdapter, handing the binding's root view to
 * RecyclerView as the item view.
 */
package com.selrabex.fotoaikeyboard.gifadapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final GifPageAdapter adapter;
    public final RecyclerFragmentBinding binding;

    public ProgressViewHolder(GifPageAdapter adapter, RecyclerFragmentBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
