/*
 * A Runnable that moves a tabs-and-pager screen to its second or first page, with the step picked
 * by action when it runs.
 */
package com.selrabex.fotoaikeyboard.interaction;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.binding3.TabsPagerBinding;

public final class DelayedActionRunnable implements Runnable {
    public final int action;
    public final TabsPagerBinding target;

    public DelayedActionRunnable(TabsPagerBinding binding, int action) {
        this.action = action;
        this.target = binding;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Action 0 scrolls the pager itself to page 1, with smooth scrolling.
                target.pager.setCurrentItem(1, true);
                return;
            case 1:
                // getTabAt returns null for an index the TabLayout lacks, so a layout with fewer
                // tabs is left unchanged.
                TabLayout.Tab tabChecked = target.tabLayout.getTabAt(1);
                if (tabChecked != null) {
                    tabChecked.select();
                }
                return;
            default:
                TabLayout.Tab tab = target.tabLayout.getTabAt(0);
                if (tab != null) {
                    tab.select();
                    return;
                }
                return;
        }
    }
}
