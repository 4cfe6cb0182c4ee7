/*
 * Wraps an inflated FAQ row binding, using its CardView root as the holder's item view and keeping
 * the binding for the adapter to fill.
 */
package com.selrabex.fotoaikeyboard.faq;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;

public final class FaqViewHolder extends RecyclerView.ViewHolder {
    public final ItemDiyComponentsBinding binding;

    public FaqViewHolder(ItemDiyComponentsBinding itemDiyComponentsBinding) {
        super((CardView) itemDiyComponentsBinding.rootView);
        this.binding = itemDiyComponentsBinding;
    }
}
