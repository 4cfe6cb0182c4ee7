/*
 * Bounds check: true for 0 ≤ index < size, so size 0 admits none.
 */
package com.selrabex.fotoaikeyboard.ranges;

public final class AdNode {
    public static boolean isInRange(int index, int size) {
        return index >= 0 && index < size;
    }
}
