/*
 * A RecyclerView view holder that uses a GifItemBinding's root as its item view and keeps both
 * that binding and its owning MultiTypeAdapter for use when binding items.
 */
package com.selrabex.fotoaikeyboard.binding5;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;

public final class SearchPanelHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final GifItemBinding binding;

    public SearchPanelHolder(MultiTypeAdapter multiTypeAdapter, GifItemBinding gifItemBinding) {
        super(gifItemBinding.rootView);
        this.adapter = multiTypeAdapter;
        this.binding = gifItemBinding;
    }
}
