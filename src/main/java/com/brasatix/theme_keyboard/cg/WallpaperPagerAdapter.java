/*
 * Pages through wallpaper previews in a ViewPager, creating one center-cropped ImageView per page
 * and loading its preview with Glide. The page's view doubles as its key object, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.brasatix.theme_keyboard.cg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.brasatix.theme_keyboard.model.WallpaperModelNew;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class WallpaperPagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList wallpapers;

    public WallpaperPagerAdapter(Context context, ArrayList wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Every list element must be a WallpaperModelNew, because the raw list is cast per item;
        // any other type throws ClassCastException here.
        Glide.with(context).load(((WallpaperModelNew) wallpapers.get(position)).getPreviewImg()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
