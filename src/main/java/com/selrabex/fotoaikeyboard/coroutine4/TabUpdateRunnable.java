/*
 * Runnable that performs one of three UI steps on the panel binding, chosen by action. 0
 * smooth-scrolls the pager to page 1, 1 selects the second tab, and any other value hides
 * titleText. TabColorCoroutine posts the first two so they run after the views process pending
 * work.
 */
package com.selrabex.fotoaikeyboard.coroutine4;

import com.google.android.material.tabs.TabLayout;
import android.view.View;

import com.selrabex.fotoaikeyboard.binding3.EmojiPanelBinding;

public final class TabUpdateRunnable implements Runnable {

    public final int action;
    public final EmojiPanelBinding host;

    public TabUpdateRunnable(EmojiPanelBinding host, int action) {
        this.action = action;
        this.host = host;
    }
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.host.pager.setCurrentItem(1, true);
                return;
            case 1:
                // getTabAt returns null when there are fewer than two tabs, and then nothing is
                // selected.
                TabLayout.Tab tabAt = this.host.tabLayout.getTabAt(1);
                if (tabAt != null) {
                    tabAt.select();
                    return;
                }
                return;
            default:
                this.host.titleText.setVisibility(View.GONE);
                return;
        }
    }
}
