/*
 * Polls an emoji on the view's message queue and redraws the view once polling ends. Each run
 * re-checks hasSkinTones and reschedules itself on the same view while it is true; otherwise it
 * invalidates the view a single time.
 */
package com.selrabex.fotoaikeyboard.emojipanel;

import android.view.View;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.fotoaikeyboard.model6.Emoji;

/**
 * Reposts itself every 10 ms while the emoji reports true, then invalidates the view.
 */
public final class EmojiRefreshRunnable implements Runnable {
    public final AXEmojiImageView view;
    public final Emoji emoji;
    public final int mode;

    public EmojiRefreshRunnable(AXEmojiImageView view, Emoji emoji, int mode) {
        this.mode = mode;
        this.view = view;
        this.emoji = emoji;
    }

    @Override
    public final void run() {
        // Case 0 and every other mode value take the same steps, and a run that reschedules
        // returns without invalidating.
        switch (mode) {
            case 0:
                boolean continueAnimation = emoji.hasSkinTones();
                if (continueAnimation) {
                    view.postDelayed(this, 10L);
                } else {
                    view.invalidate();
                }
                return;
            default:
                boolean b = emoji.hasSkinTones();
                if (b) {
                    view.postDelayed(this, 10L);
                    return;
                }
                view.invalidate();
        }

    }
}
