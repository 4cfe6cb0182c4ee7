/*
 * Immutable pair of Kotlin integer progressions, a visible range and an active range, with
 * field-by-field equality, hashing and a readable string form.
 */
package com.selrabex.fotoaikeyboard.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

public final class EmojiConfig {
    public final IntProgression visibleRange;
    public final IntProgression activeRange;
    public EmojiConfig(IntProgression visibleRange, IntProgression activeRange) {
        this.visibleRange = visibleRange;
        this.activeRange  = activeRange;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmojiConfig)) return false;
        EmojiConfig other = (EmojiConfig) o;
        IntProgression otherVisibleRange = other.visibleRange;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.visibleRange, otherVisibleRange)) return false;
        if (!Intrinsics.areEqual(this.activeRange, other.activeRange)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the visible hash plus the active hash, so hashes 2 and 5 give 67.
        int i = this.visibleRange.hashCode() * 31;
        return this.activeRange.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "EmojiConfig(visibleRange=" + this.visibleRange + ", activeRange=" + this.activeRange + ")";
    }
}
