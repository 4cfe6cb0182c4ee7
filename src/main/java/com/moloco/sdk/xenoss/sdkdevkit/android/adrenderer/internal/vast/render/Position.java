/*
 * Playback state holding the current position and the total duration in milliseconds, compared and
 * hashed by both values. Neither value is range-checked, so a position beyond the total is stored
 * as given.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.selrabex.fotoaikeyboard.format.ProgressText;

public final class Position extends PlaybackState {
    public final long currentPositionMillis;
    public final long totalDurationMillis;

    public Position(long currentPositionMillis, long totalDurationMillis) {
        this.currentPositionMillis = currentPositionMillis;
        this.totalDurationMillis = totalDurationMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Position)) {
            return false;
        }

        Position otherPosition = (Position) other;
        // Position is compared first; both fields must match for equality.
        if (this.currentPositionMillis != otherPosition.currentPositionMillis) {
            return false;
        }
        return this.totalDurationMillis == otherPosition.totalDurationMillis;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.currentPositionMillis);
        // A 31-multiplier mix: for currentPositionMillis=1 and totalDurationMillis=2,
        // Long.hashCode gives 1 and 2, so the result is 1*31+2=33.
        return (result * 31) + Long.hashCode(this.totalDurationMillis);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Position(currentPositionMillis=");
        sb.append(this.currentPositionMillis);
        sb.append(", totalDurationMillis=");
        return ProgressText.appendLongChar(sb, this.totalDurationMillis, ')');
    }
}
