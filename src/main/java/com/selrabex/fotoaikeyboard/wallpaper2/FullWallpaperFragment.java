package com.selrabex.fotoaikeyboard.wallpaper2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.emojikeyboard.presentation.wallpaper.fragment.FullWallpaperFragment$onCreate$lambda$2$lambda$0$$inlined$fromJson$1;
import com.selrabex.emojikeyboard.presentation.wallpaper.fragment.FullWallpaperFragment$onCreate$lambda$2$lambda$1$$inlined$fromJson$1;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * One page of FullWallpaperActivity's pager: the wallpaper (argument "categoryData") of a category
 * (argument "responseData") at full size, with the wallpapers that follow it below.
 */
// Extends Fragment until BaseAdFragment compiles; it moves onto BaseAdFragment then.
public final class FullWallpaperFragment extends Fragment {
    public ViewPager2 viewPager;
    public AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper;
    public AllWallpaperResponse.WallpaperAndCategory.Category category;
    public GridLayoutManager gridLayoutManager;
    public int spanCount = 1;
    public int pageIndex;
    public boolean isLoading;
    public boolean scrollOnPause;
    public String wallpaperDownloadPath;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String wallpaperJson = arguments.getString("categoryData");
            if (wallpaperJson != null) {
                wallpaper = new Gson().fromJson(wallpaperJson, new FullWallpaperFragment$onCreate$lambda$2$lambda$0$$inlined$fromJson$1().getType());
            }
            String categoryJson = arguments.getString("responseData");
            if (categoryJson != null) {
                category = new Gson().fromJson(categoryJson, new FullWallpaperFragment$onCreate$lambda$2$lambda$1$$inlined$fromJson$1().getType());
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_full_wallpaper, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView imageView = view.findViewById(R.id.ivWallpaper);
        if (wallpaper != null) {
            Glide.with(this).load(wallpaper.getWallPaperBigPreview()).placeholder(R.drawable.ic_item_wallpaper_placeholder).into(imageView);
        }
    }
}
