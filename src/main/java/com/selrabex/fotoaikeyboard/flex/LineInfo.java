/*
 * Records the measurements of one layout line: its item count, summed width, tallest height and an
 * index tied to that height. It is a mutable value with copy, equality, hashing and debug text.
 */
package com.selrabex.fotoaikeyboard.flex;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;

public final class LineInfo {
    public int itemCount = 0;
    public int totalWidth = 0;
    public int maxHeight = 0;
    public int maxHeightIndex = -1;

    @Override
    public final Object clone() {
        LineInfo copy = new LineInfo();
        copy.itemCount = itemCount;
        copy.totalWidth = totalWidth;
        copy.maxHeight = maxHeight;
        copy.maxHeightIndex = maxHeightIndex;
        return copy;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class c = o.getClass();
            // This is an exact class comparison, so only another LineInfo with all four ints equal
            // matches.
            if (LineInfo.class == c) {
                LineInfo other = (LineInfo) o;
                if (itemCount != other.itemCount) {
                    return false;
                }
                if (totalWidth != other.totalWidth) {
                    return false;
                }
                if (maxHeight != other.maxHeight) {
                    return false;
                }
                return maxHeightIndex != other.maxHeightIndex ? false : result;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four ints with multiplier 31 in the same field order that equals uses. For
        // values 2, 100, 40 and 1 it gives ((2*31+100)*31+40)*31+1 = 156923, and int overflow
        // wraps silently.
        return ((itemCount * 31 + totalWidth) * 31 + maxHeight) * 31 + maxHeightIndex;
    }

    @Override
    public final String toString() {
        return TextHelper.appendIntChar(new StringBuilder("Line{itemCount=").append(itemCount).append(", totalWidth=")
                .append(totalWidth).append(", maxHeight=").append(maxHeight).append(", maxHeightIndex="), maxHeightIndex,
                '}');
    }
}
