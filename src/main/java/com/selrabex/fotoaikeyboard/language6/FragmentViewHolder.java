/*
 * Holds one suggestion row for a RecyclerView: the binding's root layout becomes the item view,
 * and the holder keeps the owning MultiViewAdapter and the binding for binding time.
 */
package com.selrabex.fotoaikeyboard.language6;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapter.MultiViewAdapter;
import com.selrabex.fotoaikeyboard.bindings.SuggestionItemBinding;

public final class FragmentViewHolder extends RecyclerView.ViewHolder {

    public final MultiViewAdapter owner;
    public final SuggestionItemBinding item;

    public FragmentViewHolder(MultiViewAdapter owner, SuggestionItemBinding item) {
        super(item.rootLayout);
        this.owner = owner;
        this.item = item;
    }
}
