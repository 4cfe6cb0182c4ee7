/*
 * Holds an item_wallpaper row made by WallpaperAdapter, keeping its TabItemBinding and the owning
 * adapter. onBindViewHolder uses them to reach the row's views, the adapter's context for Glide
 * and the adapter's listener for AiItemCallback.
 */
package com.selrabex.fotoaikeyboard.wallpaper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final TabItemBinding binding;
    public final WallpaperAdapter adapter;

    public WallpaperViewHolder(WallpaperAdapter wallpaperAdapter, TabItemBinding tabItemBinding) {
        super((ConstraintLayout) tabItemBinding.rootGroup);
        this.adapter = wallpaperAdapter;
        this.binding = tabItemBinding;
    }
}
