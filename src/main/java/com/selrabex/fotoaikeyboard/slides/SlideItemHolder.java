/*
 * Wraps a tab item layout for a RecyclerView, keeping the SlideAdapter that created it and the
 * binding used to reach its views.
 */
package com.selrabex.fotoaikeyboard.slides;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.TabItemBinding;
import com.selrabex.fotoaikeyboard.adapters.SlideAdapter;

public final class SlideItemHolder extends RecyclerView.ViewHolder {
    public final SlideAdapter owner;
    public final TabItemBinding binding;

    public SlideItemHolder(SlideAdapter slideAdapter, TabItemBinding tabItemBinding) {
        // The binding must already be inflated, since its root becomes the item view.
        super(tabItemBinding.root);
        this.owner = slideAdapter;
        this.binding = tabItemBinding;
    }
}
