/*
 * Playback state carrying only a total duration in milliseconds; equality and hashing use that
 * single value, so two instances with the same duration are equal.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.selrabex.fotoaikeyboard.format.ProgressText;

public final class Preparing extends PlaybackState {
    public final long totalDurationMillis;

    public Preparing(long totalDurationMillis) {
        this.totalDurationMillis = totalDurationMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preparing)) {
            return false;
        }

        Preparing otherPreparing = (Preparing) other;
        return this.totalDurationMillis == otherPreparing.totalDurationMillis;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones; 5000 hashes to 5000 because its
        // high half is zero.
        return Long.hashCode(this.totalDurationMillis);
    }

    @Override
    public final String toString() {
        return ProgressText.appendLongChar(new StringBuilder("Preparing(totalDurationMillis="),
                this.totalDurationMillis, ')');
    }
}
