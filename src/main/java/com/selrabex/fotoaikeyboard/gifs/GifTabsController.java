package com.selrabex.fotoaikeyboard.gifs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The adapter and page callback that a tabbed pager is set up with.
 */
public final class GifTabsController {
    public final RecyclerView.Adapter pagerAdapter;
    public final ViewPager2.OnPageChangeCallback pageCallback;

    public GifTabsController(RecyclerView.Adapter pagerAdapter, ViewPager2.OnPageChangeCallback pageCallback) {
        this.pagerAdapter = pagerAdapter;
        this.pageCallback = pageCallback;
    }
}
