/*
 * Runs one of two tasks on a FullWallpaperFragment, chosen by kind: kind 0 expands the sticker
 * bottom sheet, and any other kind checks whether the wallpaper grid has reached its end and, if
 * so, requests the next page. The paging path reads the fragment's gridLayoutManager, isLoading,
 * spanCount, wallpaper and lazily created ImageViewModel. It sets isLoading before calling
 * loadPage, so repeated runs of this runnable skip requesting again until the result arrives.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.emojikeyboard.presentation.wallpaper.view.SwipeableBottomSheet;
import com.selrabex.fotoaikeyboard.api2.ImageViewModel;
import com.selrabex.fotoaikeyboard.bindings.SheetKeyboardBinding;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class ScrollRunnable implements Runnable {
    public final FullWallpaperFragment fragment;
    /**
     * Selects the branch in run: 0 expands the sheet, and any other value runs the paging check.
     */
    public final int kind;

    public ScrollRunnable(FullWallpaperFragment fullWallpaperFragment, int i) {
        this.kind = i;
        this.fragment = fullWallpaperFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SheetKeyboardBinding sheetBinding = this.fragment.binding;
                if (sheetBinding != null) {
                    SwipeableBottomSheet bottomSheet = sheetBinding.btmSheetSticker;
                    if (bottomSheet != null) {
                        bottomSheet.expand();
                    }
                }
                return;
            default:
                // Loads the next page once the list is scrolled to its end
                FullWallpaperFragment fullWallpaperFragment = this.fragment;
                RecyclerView.LayoutManager layoutManager = fullWallpaperFragment.gridLayoutManager;
                // With no layout manager yet, itemCount, last and first all fall back to 0, so the
                // end-of-list test passes and a page can still be requested.
                int itemCount = layoutManager != null ? layoutManager.getItemCount() : 0;
                LinearLayoutManager linearLayoutManager = fullWallpaperFragment.gridLayoutManager;
                int last = linearLayoutManager != null ? linearLayoutManager.findLastCompletelyVisibleItemPosition() : 0;
                LinearLayoutManager firstLayoutManager = fullWallpaperFragment.gridLayoutManager;
                // RecyclerView reports -1 when no item is completely visible, and the first < 0
                // test below then skips loading. Example: with 30 items and item 29 the last fully
                // shown, 29 > 29 is false and the next page loads; with item 25 last, 29 > 25 and
                // it returns.
                int first = firstLayoutManager != null ? firstLayoutManager.findFirstCompletelyVisibleItemPosition() : 0;
                Context context = fullWallpaperFragment.getContext();
                if (context == null || !AppUtils.isNetworkAvailable(context)) {
                    SheetKeyboardBinding hideBinding = fullWallpaperFragment.binding;
                    if (hideBinding != null) {
                        ViewUtils.hideView(hideBinding.pgFilter);
                    }
                    // Without a network the progress view is hidden and isLoading is reset, so a
                    // later scroll can try again.
                    fullWallpaperFragment.isLoading = false;
                    return;
                } else if (fullWallpaperFragment.isLoading || itemCount - 1 > last || first < 0) {
                    // A load in progress keeps isLoading; updateLoadingState clears it once the
                    // page or its error arrives.
                    return;
                } else {
                    SheetKeyboardBinding showBinding = fullWallpaperFragment.binding;
                    if (showBinding != null) {
                        ViewUtils.showView(showBinding.pgFilter);
                    }
                    fullWallpaperFragment.isLoading = true;
                    // spanCount serves as the page counter here: it is raised before the request
                    // and passed to loadPage as the page number.
                    fullWallpaperFragment.spanCount++;
                    AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = fullWallpaperFragment.wallpaper;
                    if (wallpaper != null) {
                        String wallpaperId = wallpaper.getId();
                        if (wallpaperId != null) {
                            ImageViewModel imageViewModel = (ImageViewModel) ((Lazy) fullWallpaperFragment.viewModelLazy).getValue();
                            if (imageViewModel != null) {
                                imageViewModel.loadPage(fullWallpaperFragment.spanCount, wallpaperId);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
