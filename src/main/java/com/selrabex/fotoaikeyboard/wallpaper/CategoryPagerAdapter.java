/*
 * Builds one WallpaperPagerFragment page per category in wallpaperCategory. Each page gets its own
 * category and the whole AllWallpaperResponse as Gson JSON strings in its arguments, under the
 * keys "categoryData" and "responseData". When wallpaperCategory or its category list is null,
 * getItemCount returns 0, so the pager asks for no pages.
 */
package com.selrabex.fotoaikeyboard.wallpaper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import androidx.lifecycle.Lifecycle;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPagerFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class CategoryPagerAdapter extends FragmentStateAdapter {
    public final AllWallpaperResponse response;
    public final AllWallpaperResponse.WallpaperAndCategory wallpaperCategory;

    public CategoryPagerAdapter(FragmentManager fragmentManager, Lifecycle adSlotInfo, AllWallpaperResponse.WallpaperAndCategory wallpaperAndCategory, AllWallpaperResponse allWallpaperResponse) {
        super(fragmentManager, adSlotInfo);
        Intrinsics.checkNotNullParameter(allWallpaperResponse, "allWallpaperResponse");
        this.wallpaperCategory = wallpaperAndCategory;
        this.response = allWallpaperResponse;
    }

    @Override
    public final Fragment createFragment(int i) {
        List<AllWallpaperResponse.WallpaperAndCategory.Category> category;
        AllWallpaperResponse.WallpaperAndCategory wallpaperAndCategory = this.wallpaperCategory;
        // The index is always below the count reported by getItemCount. If wallpaperCategory is
        // null here, category2 stays null and Gson writes it as the string "null".
        AllWallpaperResponse.WallpaperAndCategory.Category category2 = (wallpaperAndCategory == null || (category = wallpaperAndCategory.getCategory()) == null) ? null : category.get(i);
        AllWallpaperResponse allWallpaperResponse = this.response;
        Intrinsics.checkNotNullParameter(allWallpaperResponse, "allWallpaperResponse");
        WallpaperPagerFragment wallpaperPagerFragment = new WallpaperPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryData", new Gson().toJson(category2));
        // The full response is serialized again for every page created, so each page's bundle
        // holds a complete copy of it.
        bundle.putString("responseData", new Gson().toJson(allWallpaperResponse));
        wallpaperPagerFragment.setArguments(bundle);
        return wallpaperPagerFragment;
    }

    @Override
    public final int getItemCount() {
        List<AllWallpaperResponse.WallpaperAndCategory.Category> category;
        AllWallpaperResponse.WallpaperAndCategory wallpaperAndCategory = this.wallpaperCategory;
        return (wallpaperAndCategory == null || (category = wallpaperAndCategory.getCategory()) == null) ? 0 : category.size();
    }
}
