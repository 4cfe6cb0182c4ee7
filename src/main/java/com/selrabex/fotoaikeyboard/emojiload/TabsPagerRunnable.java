/*
 * Runnable acting on a tabs-and-pager binding. Kind 0 scrolls the pager to page 1, kind 1 selects
 * tab 1, and any other kind selects tab 0.
 */
package com.selrabex.fotoaikeyboard.emojiload;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.binding3.TabsPagerBinding;

// Runnable for the tabs pager; kind selects which page or tab to show.
public final class TabsPagerRunnable implements Runnable {
    public final TabsPagerBinding binding;
    public final int kind;

    public TabsPagerRunnable(TabsPagerBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The second argument true makes the move a smooth scroll rather than a jump.
                binding.pager.setCurrentItem(1, true);
                break;
            }
            case 1: {
                // getTabAt returns null for an index outside the tab count, so a layout with too
                // few tabs is left unchanged.
                TabLayout.Tab interstitialAd = binding.tabLayout.getTabAt(1);
                if (interstitialAd != null) {
                    interstitialAd.select();
                }
                break;
            }
            default: {
                TabLayout.Tab interstitialAd = binding.tabLayout.getTabAt(0);
                if (interstitialAd != null) {
                    interstitialAd.select();
                }
            }
        }
    }
}
