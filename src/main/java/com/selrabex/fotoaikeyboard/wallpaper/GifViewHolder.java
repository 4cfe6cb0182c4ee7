/*
 * Holds a row built from GifItemBinding, using the binding's rootView as the item view. It keeps
 * the binding and the owning ContentAdapter so binding code can reach both.
 */
package com.selrabex.fotoaikeyboard.wallpaper;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;
import com.selrabex.fotoaikeyboard.dialog.ContentAdapter;

public final class GifViewHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter page;
    public final GifItemBinding tabBinding;

    public GifViewHolder(ContentAdapter contentAdapter, GifItemBinding gifItemBinding) {
        super(gifItemBinding.rootView);
        this.page = contentAdapter;
        this.tabBinding = gifItemBinding;
    }
}
