package com.selrabex.fotoaikeyboard.wallpaper2;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import kotlin.Pair;

/**
 * The wallpaper screen's category tabs: a selected category is logged by name, as the theme store
 * logs its tabs (the tab mediator moves the pager). Unselect and reselect do nothing.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final WallpaperFragment fragment;

    public TabSelectionListener(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        CharSequence name = tab != null ? tab.getText() : null;
        FragmentActivity activity = this.fragment.getActivity();
        if (name == null || name.length() == 0 || activity == null) {
            return;
        }
        EventLogger.logEvent(com.facebook.appevents.ResourceUtils.buildEventParams(activity, new Pair[]{new Pair(R.string.event_key_click, name)}), com.facebook.appevents.ResourceUtils.getString(R.string.event_home_wallpaper, activity));
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
