package com.selrabex.fotoaikeyboard.runnables;

import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.fotoaikeyboard.api2.ImageViewModel;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPagerFragment;

public final class SwitchRunnable implements Runnable {
    public final Object payload;
    public final int kind;

    public SwitchRunnable(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    // Loads the category's next page once the grid shows its second to last item.
    @Override
    public final void run() {
        WallpaperPagerFragment fragment = (WallpaperPagerFragment) payload;
        if (fragment.loaded || fragment.gridLayoutManager == null || fragment.category == null) {
            return;
        }
        if (fragment.gridLayoutManager.findLastVisibleItemPosition() < fragment.gridLayoutManager.getItemCount() - 2) {
            return;
        }
        if (fragment.getContext() == null || !AppUtils.isNetworkAvailable(fragment.getContext())) {
            return;
        }
        AllWallpaperResponse.WallpaperAndCategory.Category category = fragment.category;
        String id = StringUtils2.isSameString(category.getTagCategory(), "All", false) ? "All" : category.getId();
        ImageViewModel imageViewModel = fragment.getImageViewModel();
        if (id == null || imageViewModel == null) {
            return;
        }
        fragment.loaded = true;
        fragment.page++;
        imageViewModel.fetchCategory(fragment.page, id);
    }
}
