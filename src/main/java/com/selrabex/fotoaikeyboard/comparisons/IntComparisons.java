/*
 * Wraps Java's int less-than test as a static method callable anywhere.
 */
package com.selrabex.fotoaikeyboard.comparisons;

public final class IntComparisons {

    public static boolean lessThan(int first, int second) {
        return first < second;
    }
}
