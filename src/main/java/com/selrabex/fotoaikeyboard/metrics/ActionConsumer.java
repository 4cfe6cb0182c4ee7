/*
 * Implements ActionCallback as a callback that casts its argument to PlaybackTarget and then does
 * nothing with it, whatever its variant.
 */
package com.selrabex.fotoaikeyboard.metrics;

import com.selrabex.fotoaikeyboard.listeners.ActionCallback;

public final class ActionConsumer implements ActionCallback {
    public final int variant;

    public ActionConsumer(int variant) {
        this.variant = variant;
    }

    @Override
    public final void invoke(Object target) {
        // Any non-null argument that is not a PlaybackTarget makes this cast throw
        // ClassCastException, while null passes through.
        PlaybackTarget inner = (PlaybackTarget) target;
        // Both variants leave the target untouched.
        switch (this.variant) {
            case 0 -> {
            }
            default -> {
            }
        }
    }
}
