/*
 * Pages through the wallpapers of one category in full screen. items grows through appendItems,
 * and each page is a FullWallpaperFragment that gets its wallpaper and the category as Gson JSON
 * under "categoryData" and "responseData". Each page also gets a direct reference to the pager.
 * items stays null until the first append, and getItemCount reports 0 until then.
 */
package com.selrabex.fotoaikeyboard.wallpaper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.wallpaper2.FullWallpaperFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperPagerAdapter extends FragmentStateAdapter {
    public final AllWallpaperResponse.WallpaperAndCategory.Category category;
    /**
     * Replaced by a new list on every append.
     */
    public ArrayList items;
    public final ViewPager2 pager;

    public WallpaperPagerAdapter(ViewPager2 viewPager2, FragmentActivity fragmentActivity, AllWallpaperResponse.WallpaperAndCategory.Category category) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fm");
        this.pager = viewPager2;
        this.category = category;
    }

    /**
     * Builds a new list from the old items plus the batch, and signals only the inserted range so
     * existing pages are kept. For example, with 10 items, appending 5 calls
     * notifyItemRangeInserted(10, 5); a null batch adds nothing and signals a range of 0.
     */
    public final void appendItems(List list) {
        ArrayList arrayList = this.items;
        int size = arrayList != null ? arrayList.size() : 0;
        ArrayList arrayList2 = new ArrayList(this.items != null ? this.items : EmptyList.INSTANCE);
        arrayList2.addAll(list != null ? list : EmptyList.INSTANCE);
        this.items = arrayList2;
        notifyItemRangeInserted(size, list != null ? list.size() : 0);
    }

    @Override
    public final Fragment createFragment(int i) {
        ArrayList arrayList = this.items;
        // The index stays within getItemCount, so a non-null items list always has an entry here.
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = arrayList != null ? (AllWallpaperResponse.WallpaperAndCategory.Wallpaper) arrayList.get(i) : null;
        ViewPager2 viewPager2 = this.pager;
        Intrinsics.checkNotNullParameter(viewPager2, "vp");
        FullWallpaperFragment fullWallpaperFragment = new FullWallpaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryData", new Gson().toJson(wallpaper));
        bundle.putString("responseData", new Gson().toJson(this.category));
        fullWallpaperFragment.setArguments(bundle);
        // The pager is held only in a field on the fragment, not in its arguments bundle.
        fullWallpaperFragment.viewPager = viewPager2;
        return fullWallpaperFragment;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        return arrayList != null ? arrayList.size() : 0;
    }
}
