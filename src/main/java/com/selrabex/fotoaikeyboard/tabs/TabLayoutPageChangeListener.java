/*
 * Relays ViewPager2 page events to TabLayout's own pager listener. It holds the TabLayout only
 * weakly, so once the layout is collected every event is dropped. It records the last two scroll
 * states so that, when a page is selected, it can decide whether selecting the tab should also
 * move the indicator.
 */
package com.selrabex.fotoaikeyboard.tabs;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WeakReference layoutRef;
    /**
     * Scroll states use ViewPager2's values: 0 is idle, 1 is dragging and 2 is settling.
     */
    public int previousScrollState;
    public int scrollState;
    // TabLayout's own pager listener, which alone may set its pager scroll state and scroll position.
    public final TabLayout.TabLayoutOnPageChangeListener tabListener;

    public TabLayoutPageChangeListener(TabLayout tabLayout) {
        this.layoutRef = new WeakReference(tabLayout);
        this.tabListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        this.previousScrollState = 0;
        this.scrollState = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        int i = this.scrollState;
        // The old state is shifted before it is overwritten, so the pair describes the transition,
        // for example dragging (1) then settling (2).
        this.previousScrollState = i;
        this.scrollState = state;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            this.tabListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            // Idle then settling moves neither the selected tab nor the indicator. Dragging then
            // settling, or any state other than settling, moves both.
            this.tabListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        // Skips a redundant selection and any position beyond the current tab count.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            int i = this.scrollState;
            // z is true when the pager is idle, or when settling started straight from idle. After
            // a drag (1 then 2), z is false.
            boolean z = i == 0 || (i == 2 && this.previousScrollState == 0);
            tabLayout.selectTab(tabLayout.getTabAt(position), z);
        }
    }
}
