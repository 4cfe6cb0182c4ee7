/*
 * Wraps a RecyclerFragmentBinding as a RecyclerView row holder, using the binding's root view as
 * the item view.
 */
package com.selrabex.fotoaikeyboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;

public final class StoreItemAdapter extends RecyclerView.ViewHolder {
    public final RecyclerFragmentBinding source;

    public StoreItemAdapter(RecyclerFragmentBinding binding) {
        super(binding.rootView);
        this.source = binding;
    }
}
