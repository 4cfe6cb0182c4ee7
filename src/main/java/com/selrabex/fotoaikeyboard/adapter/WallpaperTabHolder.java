package com.selrabex.fotoaikeyboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;
import com.selrabex.fotoaikeyboard.dialog.ContentAdapter;

/**
 * A wallpaper row of ContentAdapter's mode 2; the item view is the binding's root.
 */
public final class WallpaperTabHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter page;
    public final GifItemBinding tabBinding;

    public WallpaperTabHolder(ContentAdapter page, GifItemBinding tabBinding) {
        super(tabBinding.rootView);
        this.page = page;
        this.tabBinding = tabBinding;
    }
}
