/*
 * Keeps a TabLayout in step with a ViewPager2. attach links the pager's page callbacks into the
 * tabs and tab selection back into the pager, then builds one tab per adapter item through the
 * TabBinder. populateTabs can be run again to rebuild the tabs, and when autoRefresh is set an
 * adapter data observer is registered with this mediator. attach must come after the pager has its
 * adapter, and only once per instance, since a second call throws.
 */
package com.selrabex.fotoaikeyboard.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.flow2.DataChangeObserver;

public final class TabLayoutMediator {
    /**
     * Captured from the pager in attach and null until then; while it is null, populateTabs only
     * clears the tabs.
     */
    public RecyclerView.Adapter adapter;
    public final boolean autoRefresh;
    public boolean attached;

    public final TabBinder tabBinder;
    public final TabLayout tabLayout;
    public final boolean smoothScroll = true;

    public final ViewPager2 viewPager;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, boolean autoRefresh, TabBinder tabBinder) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.autoRefresh = autoRefresh;
        this.tabBinder = tabBinder;
    }

    public final void attach() {
        if (!this.attached) {
            ViewPager2 viewPager2 = this.viewPager;
            RecyclerView.Adapter adapter2 = viewPager2.getAdapter();
            this.adapter = adapter2;
            if (adapter2 != null) {
                this.attached = true;
                viewPager2.registerOnPageChangeCallback(new TabLayoutPageChangeListener(this.tabLayout));
                // Registered before populateTabs, so the selectTab call there also moves the pager
                // through this listener.
                this.tabLayout.addOnTabSelectedListener(new ViewPagerTabSelectionListener(this.viewPager, this.smoothScroll));
                if (this.autoRefresh) {
                    this.adapter.registerAdapterDataObserver(new DataChangeObserver(this, 3));
                }
                populateTabs();
                // Snaps the indicator and the selected text to the pager's current page with zero
                // offset.
                this.tabLayout.setScrollPosition(viewPager2.getCurrentItem(), 0.0f, true, true);
                return;
            }
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        throw new IllegalStateException("TabLayoutMediator is already attached");
    }

    public final void populateTabs() {
        // The tabs are rebuilt from scratch, so repeated calls never leave duplicate tabs.
        this.tabLayout.removeAllTabs();
        RecyclerView.Adapter adapter2 = this.adapter;
        if (adapter2 != null) {
            int itemCount = adapter2.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                TabLayout.Tab tab = this.tabLayout.newTab();
                this.tabBinder.bindTab(tab, i);
                // Each tab is added unselected, and the selection is settled once after the loop.
                this.tabLayout.addTab(tab, false);
            }
            if (itemCount > 0) {
                // Clamps to the last tab. For example, current item 5 with 3 tabs gives min(5, 2)
                // = 2.
                int min = Math.min(this.viewPager.getCurrentItem(), this.tabLayout.getTabCount() - 1);
                // Skipped when the tab is already selected, so the selection listeners are not
                // fired again.
                if (min != this.tabLayout.getSelectedTabPosition()) {
                    this.tabLayout.selectTab(this.tabLayout.getTabAt(min), true);
                }
            }
        }
    }

}
