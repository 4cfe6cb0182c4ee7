/*
 * A Runnable that asks a CustomEmojiProgressBar to recompute its emoji positions, with action
 * choosing the condition: 0 only after a size change, 1 when needsPositionUpdate is false or the
 * size changed, and any other value always.
 */
package com.selrabex.fotoaikeyboard.dialog;

import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar;

public final class ProgressBarRunnable implements Runnable {
    public final int action;
    public final CustomEmojiProgressBar bar;

    public ProgressBarRunnable(CustomEmojiProgressBar customEmojiProgressBar, int action) {
        this.action = action;
        this.bar = customEmojiProgressBar;
    }

    @Override
    public final void run() {
        CustomEmojiProgressBar customEmojiProgressBar = this.bar;
        switch (this.action) {
            case 0:
                int i = CustomEmojiProgressBar.DEFAULT_STATE;
                if (customEmojiProgressBar.hasSizeChanged()) {
                    customEmojiProgressBar.updateEmojiPositions();
                    return;
                }
                return;
            case 1:
                // Skips only when needsPositionUpdate is true and the size is unchanged; with the
                // flag false it updates even when the size has not changed.
                if (!customEmojiProgressBar.needsPositionUpdate || customEmojiProgressBar.hasSizeChanged()) {
                    customEmojiProgressBar.updateEmojiPositions();
                    return;
                }
                return;
            default:
                int i2 = CustomEmojiProgressBar.DEFAULT_STATE;
                customEmojiProgressBar.updateEmojiPositions();
                return;
        }
    }
}
