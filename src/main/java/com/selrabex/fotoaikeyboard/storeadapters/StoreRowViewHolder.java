/*
 * Holds one store row for ContentAdapter, keeping the adapter and the row binding together so bind
 * code can reach both from the holder.
 */
package com.selrabex.fotoaikeyboard.storeadapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.dialog.ContentAdapter;

/**
 * Row holder whose item view is the row binding's rootView.
 */
public final class StoreRowViewHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter adapter;
    public final RecyclerFragmentBinding binding;

    /**
     * The binding must be non-null, because its rootView is read in the super call to become the
     * item view.
     */
    public StoreRowViewHolder(ContentAdapter contentAdapter, RecyclerFragmentBinding recyclerFragmentBinding) {
        super(recyclerFragmentBinding.rootView);
        this.adapter = contentAdapter;
        this.binding = recyclerFragmentBinding;
    }
}
