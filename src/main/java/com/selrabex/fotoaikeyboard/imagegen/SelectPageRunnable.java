/*
 * Runnable that smoothly scrolls the ViewPager2 held in a ThemeReelBinding's swipeTip field to a
 * fixed page chosen by the mode.
 */
package com.selrabex.fotoaikeyboard.imagegen;

import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateActivity;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;

public final class SelectPageRunnable implements Runnable {
    public final int mode;

    public SelectPageRunnable(ThemeReelBinding themeReelBinding, int i) {
        this.mode = i;
        this.binding = themeReelBinding;
    }

    /**
     * Held from construction. swipeTip must be a ViewPager2 when run() executes, or the cast
     * throws.
     */
    public final ThemeReelBinding binding;

    // Mode 0 scrolls to the first page, any other mode to the second.
    @Override // java.lang.Runnable
    public final void run() {
        ThemeReelBinding themeReelBinding = this.binding;
        // Both branches pass true to setCurrentItem, so the pager animates to the page instead of
        // jumping.
        switch (this.mode) {
            case 0:
                int i = ImageGenerateActivity.requestCode;
                ((ViewPager2) themeReelBinding.swipeTip).setCurrentItem(0, true);
                break;
            default:
                int i2 = ImageGenerateActivity.requestCode;
                ((ViewPager2) themeReelBinding.swipeTip).setCurrentItem(1, true);
                break;
        }
    }
}
