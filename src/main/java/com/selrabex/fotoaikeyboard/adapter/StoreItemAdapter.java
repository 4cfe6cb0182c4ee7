package com.selrabex.fotoaikeyboard.adapter;

import androidx.recyclerview.widget.OooOO0;

import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;

/**
 * Keeps the binding; its rootView is passed to super as the item view.
 */
public final class StoreItemAdapter extends OooOO0 {
    public final RecyclerFragmentBinding source;

    public StoreItemAdapter(RecyclerFragmentBinding binding) {
        super(binding.rootView);
        this.source = binding;
    }
}
