package com.selrabex.fotoaikeyboard.storeadapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.dialog.ContentAdapter;

/**
 * Row holder whose item view is the row binding's rootView. The binding field holds a
 * ContentAdapter, not views.
 */
public final class StoreRowViewHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter binding;
    public final RecyclerFragmentBinding rowBinding;

    public StoreRowViewHolder(ContentAdapter contentAdapter, RecyclerFragmentBinding recyclerFragmentBinding) {
        super(recyclerFragmentBinding.rootView);
        this.binding = contentAdapter;
        this.rowBinding = recyclerFragmentBinding;
    }
}
