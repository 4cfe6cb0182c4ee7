/*
 * Maps layout resources and tags to generated binding classes for the data binding library,
 * handling the wallpaper_options layout alone. For any other layout id or tag it answers null or
 * 0, which signals no binding is available.
 */
package com.brasatix.theme_keyboard;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasatix.theme_keyboard.tj.WallpaperOptionsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Binds a single root view: the wallpaper_options layout id yields a WallpaperOptionsBinding
     * on that view, and any other id returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.wallpaper_options ? new WallpaperOptionsBinding(component, view) : null;
    }

    /**
     * Layouts bound from several root views are not mapped, so every request returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * The tag must match "layout/wallpaper_options_0" exactly, including the trailing index, to
     * resolve to the layout id; anything else, including null, yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        return "layout/wallpaper_options_0".equals(tag) ? R.layout.wallpaper_options : 0;
    }

    /**
     * Only binding resource id 0 has a name, "_all"; all other ids return null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
