/*
 * Scroll listener for a FullWallpaperFragment. On every scroll callback it calls setAgad(true) on
 * the bottom sheet when the binding and sheet are present. When spanCount is below pageIndex, it
 * posts a ScrollRunnable of kind 1 to the RecyclerView, so that the runnable runs after the
 * current callback returns.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.wallpaper.view.SwipeableBottomSheet;
import com.selrabex.fotoaikeyboard.bindings.SheetKeyboardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperScrollListener extends RecyclerView.OnScrollListener {
    public final FullWallpaperFragment fragment;

    public WallpaperScrollListener(FullWallpaperFragment fullWallpaperFragment) {
        this.fragment = fullWallpaperFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i2, int i3) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i2, i3);
        FullWallpaperFragment wallpaperPagerFragment = this.fragment;
        SheetKeyboardBinding sheetKeyboardBinding = wallpaperPagerFragment.binding;
        if (sheetKeyboardBinding != null) {
            SwipeableBottomSheet swipeableBottomSheet = sheetKeyboardBinding.btmSheetSticker;
            if (swipeableBottomSheet != null) {
                swipeableBottomSheet.setAgad(true);
            }
        }
        // More pages remain: schedule the next load after this scroll pass
        if (wallpaperPagerFragment.spanCount < wallpaperPagerFragment.pageIndex) {
            // post queues the runnable on the view's message queue instead of running it inside
            // onScrolled. Each scroll callback that meets the condition posts its own instance.
            recyclerView.post(new ScrollRunnable(wallpaperPagerFragment, 1));
        }
    }
}
