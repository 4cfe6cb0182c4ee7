/*
 * Performs one fixed tab-pager move, chosen by taskType, when run. 0 scrolls the pager to page 1
 * with animation, 1 selects tab 1, and any other value selects tab 0. The second constructor wraps
 * a TabsPagerBinding's root, tab layout and pager in a TabPagerBinding, so both binding kinds
 * share run.
 */
package com.selrabex.fotoaikeyboard.kaomoji;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.databinding.TabPagerBinding;

public final class DelayedTask implements Runnable {
    public final int taskType;
    public final TabPagerBinding binding;

    public DelayedTask(TabPagerBinding tabPagerBinding, int i) {
        this.taskType = i;
        this.binding = tabPagerBinding;
    }

    public DelayedTask(com.selrabex.fotoaikeyboard.binding3.TabsPagerBinding tabsPagerBinding, int i) {
        this(new TabPagerBinding(tabsPagerBinding.root, tabsPagerBinding.tabLayout, tabsPagerBinding.viewPager), i);
    }

    @Override
    public final void run() {
        TabPagerBinding tabPagerBinding = this.binding;
        switch (this.taskType) {
            case 0:
                tabPagerBinding.viewPager.setCurrentItem(1, true);
                return;
            case 1:
                TabLayout.Tab tab = tabPagerBinding.tabLayout.getTabAt(1);
                if (tab != null) {
                    tab.select();
                    return;
                }
                return;
            default:
                // getTabAt returns null for an index beyond the tabs, so a layout with no tabs is
                // left as it is.
                TabLayout.Tab tab2 = tabPagerBinding.tabLayout.getTabAt(0);
                if (tab2 != null) {
                    tab2.select();
                    return;
                }
                return;
        }
    }
}
