/*
 * A posted task whose kind selects its work; kind 26 may fetch a wallpaper category's next page,
 * and any other kind does nothing.
 */
package com.selrabex.fotoaikeyboard.runnables;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.fotoaikeyboard.api2.ImageViewModel;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPagerFragment;

/**
 * Posted tasks by kind: 26 asks a wallpaper category page for its next page once its grid is
 * scrolled to the end (loaded stays set until the result handler clears it).
 */
public final class SwitchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SwitchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 26:
                WallpaperPagerFragment fragment = (WallpaperPagerFragment) this.target;
                GridLayoutManager manager = fragment.gridLayoutManager;
                int itemCount = manager != null ? manager.getItemCount() : 0;
                int last = manager != null ? manager.findLastCompletelyVisibleItemPosition() : 0;
                // It stops if a fetch is pending, the last item is not fully visible, or no pages
                // remain: with 20 items, last visible 18 stops, 19 goes on.
                if (fragment.loaded || itemCount - 1 > last || fragment.page >= fragment.totalPages) {
                    return;
                }
                AllWallpaperResponse.WallpaperAndCategory.Category category = fragment.category;
                // A category tagged "All" is fetched under the id "All", others under their own
                // id.
                String id = category == null ? null
                        : StringUtils2.isSameString(category.getTagCategory(), "All", false) ? "All" : category.getId();
                ImageViewModel imageViewModel = fragment.getImageViewModel();
                if (id == null || imageViewModel == null) {
                    return;
                }
                // loaded is set before fetching so runs posted meanwhile stop above; page is
                // advanced first, so the next page is requested.
                fragment.loaded = true;
                fragment.page++;
                imageViewModel.fetchCategory(fragment.page, id);
                return;
            default:
        }
    }
}
