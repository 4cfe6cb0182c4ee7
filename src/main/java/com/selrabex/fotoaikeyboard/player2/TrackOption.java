/*
 * Immutable track option record fixed at construction.
 */
package com.selrabex.fotoaikeyboard.player2;

public final class TrackOption {
    public final int index;
    public final boolean selected;
    public final int count;
    public final int type;
    public final int[] ids;
    public final int mode;
    public final float scale;

    public TrackOption(
            int trackType,
            boolean paused,
            int minLevel,
            int maxLevel,
            int[] priority,
            int slot,
            int scpHintMode,
            int flags,
            float scale
    ) {
        // Fields take the first six arguments in order, and scale takes the last, float argument.
        // The ids array is stored by reference, so later changes made by the caller show through.
        this.index = trackType;
        this.selected = paused;
        this.count = minLevel;
        this.type = maxLevel;
        this.ids = priority;
        this.mode = slot;
        this.scale = scale;
    }
}
