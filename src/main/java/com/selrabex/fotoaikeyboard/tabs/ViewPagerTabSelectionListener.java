/*
 * Moves a ViewPager2 to the page of whichever tab becomes selected, animating the move when
 * smoothScroll is true. Reselection and unselection do nothing.
 */
package com.selrabex.fotoaikeyboard.tabs;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final boolean smoothScroll;
    public final ViewPager2 viewPager;

    public ViewPagerTabSelectionListener(ViewPager2 viewPager2, boolean z) {
        this.viewPager = viewPager2;
        this.smoothScroll = z;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used as the page index, so tabs and pages must be built one per item
        // in the same order.
        this.viewPager.setCurrentItem(tab.getPosition(), this.smoothScroll);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
