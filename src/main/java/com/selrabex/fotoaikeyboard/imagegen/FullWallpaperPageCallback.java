/*
 * Loads more wallpapers for the full-screen viewer when the user swipes near the end of its pager.
 * The activity's currentPage, totalPages and loadingMore fields hold the paging state, and this
 * callback reads and writes all three. loadingMore is set before a request starts, so selecting
 * the trigger position again does not start a second load. The activity's wallpaperType string
 * decides which fetch is launched for the category id.
 */
package com.selrabex.fotoaikeyboard.imagegen;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.FullWallpaperActivity;
import com.selrabex.fotoaikeyboard.api2.FetchWallpapersContinuation;
import com.selrabex.fotoaikeyboard.api2.ImageViewModel;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

public final class FullWallpaperPageCallback extends ViewPager2.OnPageChangeCallback {
    public final FullWallpaperActivity activity;
    public final ViewPager2 pager;

    public FullWallpaperPageCallback(FullWallpaperActivity fullWallpaperActivity, ViewPager2 viewPager2) {
        this.activity = fullWallpaperActivity;
        this.pager = viewPager2;
    }

    // Loads the next page once the second to last item is selected.
    @Override // com.selrabex.fotoaikeyboard.pager.PageChangeCallback
    public final void onPageSelected(int i) {
        FullWallpaperActivity fullWallpaperActivity = this.activity;
        // Once currentPage reaches totalPages, nothing below runs: no fetch starts and loadingMore
        // is not cleared.
        if (fullWallpaperActivity.currentPage < fullWallpaperActivity.totalPages) {
            TabItemBinding tabItemBinding = fullWallpaperActivity.tabBinding;
            RecyclerView.Adapter<?> adapter;
            int itemCount;
            // The item count comes from the adapter of the pager on the activity's binding. With
            // no binding or no adapter it is 0, so the trigger position becomes -2 and no page
            // index can match it.
            if (tabItemBinding != null && (adapter = ((ViewPager2) tabItemBinding.iconImage).getAdapter()) != null) {
                itemCount = adapter.getItemCount();
            } else {
                itemCount = 0;
            }
            // Example: with 20 items loaded, selecting index 18 starts a load, but only if
            // loadingMore is false.
            if (!fullWallpaperActivity.loadingMore && i == itemCount - 2) {
                Context context = this.pager.getContext();
                if (context != null && AppUtils.isNetworkAvailable(context)) {
                    // The flag and the page counter change before the category and id are checked.
                    // If either is null, the method returns with both already changed.
                    fullWallpaperActivity.loadingMore = true;
                    fullWallpaperActivity.currentPage++;
                    AllWallpaperResponse.WallpaperAndCategory.Category category = fullWallpaperActivity.category;
                    if (category != null) {
                        String id = category.getId();
                        if (id != null) {
                            // An exact match on "allWallpaper" and the final fallback both launch
                            // FetchWallpapersContinuation on the IO scope with the new page number
                            // and the category id.
                            if (Intrinsics.areEqual(fullWallpaperActivity.wallpaperType, "allWallpaper")) {
                                ImageViewModel imageViewModel = fullWallpaperActivity.getViewModel();
                                int page = fullWallpaperActivity.currentPage;
                                imageViewModel.getClass();
                                CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new FetchWallpapersContinuation(page, imageViewModel, null, id), 3);
                                return;
                            }
                            // Only when StringUtils2.getBooleanPref returns true for the type and
                            // "recommendedWallpaper" does the fetch go through fetchCategory
                            // instead.
                            if (StringUtils2.getBooleanPref(fullWallpaperActivity.wallpaperType, "recommendedWallpaper", false)) {
                                fullWallpaperActivity.getViewModel().fetchCategory(fullWallpaperActivity.currentPage, id);
                                return;
                            }
                            ImageViewModel imageViewModel = fullWallpaperActivity.getViewModel();
                            int page = fullWallpaperActivity.currentPage;
                            imageViewModel.getClass();
                            CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new FetchWallpapersContinuation(page, imageViewModel, null, id), 3);
                            return;
                        }
                    }
                    return;
                }
            }
            // This line runs when the position is not the trigger, when a load is already flagged,
            // or when the network check fails. Clearing the flag here lets a later selection of
            // the trigger position start a fetch.
            fullWallpaperActivity.loadingMore = false;
        }
    }
}
