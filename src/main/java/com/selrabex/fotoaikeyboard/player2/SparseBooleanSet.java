/*
 * Wraps a SparseBooleanArray to give it value equality and a matching hash. Util2.SDK_INT selects
 * the platform's own methods from API 24 and a key-by-key fallback below it.
 */
package com.selrabex.fotoaikeyboard.player2;

import android.util.SparseBooleanArray;

public final class SparseBooleanSet implements EventFlags {
    public final SparseBooleanArray array;

    public SparseBooleanSet(SparseBooleanArray array) {
        this.array = array;
    }

    /**
     * Checks index against the array size through Preconditions before reading the key stored at
     * that position.
     */
    public int keyAt(int index) {
        SparseBooleanArray array = this.array;
        Preconditions.checkIndex(index, array.size());
        return array.keyAt(index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SparseBooleanSet)) {
            return false;
        }
        SparseBooleanSet that = (SparseBooleanSet) other;
        if (Util2.SDK_INT >= 24) {
            return this.array.equals(that.array);
        }
        // Before API 24 SparseBooleanArray has no content equality, so compare the keys.
        if (this.array.size() != that.array.size()) {
            return false;
        }
        // Position-by-position comparison works because SparseBooleanArray keeps its keys in
        // ascending order.
        for (int index = 0; index < this.array.size(); index++) {
            if (keyAt(index) != that.keyAt(index)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        if (Util2.SDK_INT >= 24) {
            hashCode = this.array.hashCode();
        } else {
            // Seeds with the size and folds in each key, matching the fallback equals. Keys {3, 7}
            // give 2, then 2*31+3 = 65, then 65*31+7 = 2022.
            hashCode = this.array.size() + 0;
            for (int index = 0; index < this.array.size(); index++) {
                hashCode = (hashCode * 31) + keyAt(index);
            }
        }
        return hashCode;
    }
}
