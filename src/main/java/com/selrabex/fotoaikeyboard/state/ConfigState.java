/*
 * Holds an immutable configuration snapshot that copies thirteen boolean flags and two sparse
 * collections out of a ConfigBuilder in one constructor call. Equality first defers to StateBase,
 * then checks the flags, then walks both sparse collections by key. The hash code mixes the
 * superclass hash with the thirteen flags only. The collections are shared with the builder rather
 * than copied, so the builder should not be changed after a state is built from it.
 */
package com.selrabex.fotoaikeyboard.state;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.selrabex.fotoaikeyboard.model.KeyItem;
import androidx.media3.common.util.Util;

import java.util.Map;

public final class ConfigState extends StateBase {

    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final boolean flagFour;
    public final boolean flagFive;
    public final boolean flagSix;
    public final boolean flagSeven;
    public final boolean flagEight;
    public final boolean flagNine;
    public final boolean flagTen;
    public final boolean flagEleven;
    public final boolean flagTwelve;
    public final boolean flagThirteen;

    // int key -> (KeyItem -> value)
    public final SparseArray mapsByKey;
    // int key -> bool value
    public final SparseBooleanArray booleanFlags;

    /**
     * Calls super(b) first so StateBase fields are set before the flags. The two sparse
     * collections are assigned by reference, so later edits to the builder's arrays show up in
     * this state too.
     */
    public ConfigState(ConfigBuilder b) {
        super(b);
        this.flagOne = b.flagOne;
        this.flagTwo = b.flagTwo;
        this.flagThree = b.flagThree;
        this.flagFour = b.flagFour;
        this.flagFive = b.flagFive;
        this.flagSix = b.flagSix;
        this.flagSeven = b.flagSeven;
        this.flagEight = b.flagEight;
        this.flagNine = b.flagNine;
        this.flagTen = b.flagTen;
        this.flagEleven = b.flagEleven;
        this.flagTwelve = b.flagTwelve;
        this.flagThirteen = b.flagThirteen;
        this.mapsByKey = b.mapsByKey;
        this.booleanFlags = b.booleanFlags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact runtime class and then StateBase equality before any of this class's
        // fields are read.
        if (other == null || ConfigState.class != other.getClass()) return false;
        if (!super.equals(other)) return false;

        ConfigState that = (ConfigState) other;
        // Any single flag mismatch exits early, before the more costly walks over the sparse
        // collections.
        if (this.flagOne != that.flagOne
                || this.flagTwo != that.flagTwo
                || this.flagThree != that.flagThree
                || this.flagFour != that.flagFour
                || this.flagFive != that.flagFive
                || this.flagSix != that.flagSix
                || this.flagSeven != that.flagSeven
                || this.flagEight != that.flagEight
                || this.flagNine != that.flagNine
                || this.flagTen != that.flagTen
                || this.flagEleven != that.flagEleven
                || this.flagTwelve != that.flagTwelve
                || this.flagThirteen != that.flagThirteen) return false;

        // Compare booleanFlags by key
        final int boolCount = this.booleanFlags.size();
        if (that.booleanFlags.size() != boolCount) return false;
        for (int i = 0; i < boolCount; i++) {
            int k = this.booleanFlags.keyAt(i);
            if (that.booleanFlags.indexOfKey(k) < 0) return false;
        }

        // Compare mapsByKey
        final int mapCount = this.mapsByKey.size();
        // Sizes are checked first, so the loop below only has to confirm that each of this side's
        // keys exists on the other side with a matching map.
        if (that.mapsByKey.size() != mapCount) return false;
        for (int i = 0; i < mapCount; i++) {
            int k = this.mapsByKey.keyAt(i);
            // The key's index in the other array can differ from i, so the other value is fetched
            // through j rather than i.
            int j = that.mapsByKey.indexOfKey(k);
            if (j < 0) return false;
            Map mine = (Map) this.mapsByKey.valueAt(i);
            Map theirs = (Map) that.mapsByKey.valueAt(j);
            if (mine.size() != theirs.size()) return false;
            for (Object entryObj : mine.entrySet()) {
                Map.Entry e = (Map.Entry) entryObj;
                KeyItem item = (KeyItem) e.getKey();
                // containsKey is needed because get returns null both for a missing key and for a
                // stored null value, and Util.areEqual treats two nulls as equal.
                if (!theirs.containsKey(item)) return false;
                Object v = e.getValue();
                Object w = theirs.get(item);
                if (!Util.areEqual(v, w)) return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from (super + 31) * 31 and adds 1 or ZERO_VALUE per flag, multiplying by 31
        // between flags. For example, with a super hash of 0 and flagOne true this gives 31 * 31 +
        // 1 = 962, and a false flagTwo then makes it 962 * 31 = 29822. Integer overflow simply
        // wraps around.
        int r = (super.hashCode() + 31) * 31
                + (flagOne ? 1 : ZERO_VALUE);
        r = r * 31 + (flagTwo ? 1 : ZERO_VALUE);
        r = r * 31 + (flagThree ? 1 : ZERO_VALUE);
        r = r * 31 + (flagFour ? 1 : ZERO_VALUE);
        r = r * 31 + (flagFive ? 1 : ZERO_VALUE);
        r = r * 31 + (flagSix ? 1 : ZERO_VALUE);
        r = r * 31 + (flagSeven ? 1 : ZERO_VALUE);
        r = r * 31 + (flagEight ? 1 : ZERO_VALUE);
        r = r * 31 + (flagNine ? 1 : ZERO_VALUE);
        r = r * 31 + (flagTen ? 1 : ZERO_VALUE);
        r = r * 31 + (flagEleven ? 1 : ZERO_VALUE);
        r = r * 31 + (flagTwelve ? 1 : ZERO_VALUE);
        r = r * 31 + (flagThirteen ? 1 : ZERO_VALUE);
        return r;
    }

    /**
     * Used as a false flag's contribution to hashCode.
     */
    public static final int ZERO_VALUE = 0;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        new ConfigState(builder);
    }
}
