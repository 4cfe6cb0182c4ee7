/*
 * Holds a mutable int count with value semantics: two DeltaCounter objects are equal and hash
 * alike exactly when their counts match, whatever their identity.
 */
package com.selrabex.fotoaikeyboard.counter;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;

public final class DeltaCounter {
    /**
     * Public and mutable, so changing it after the object is used as a hash key changes its hash.
     */
    public int count;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter other = (DeltaCounter) o;
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeltaCounter(count=");
        return TextHelper.appendIntChar(sb, this.count, ')');
    }
}
