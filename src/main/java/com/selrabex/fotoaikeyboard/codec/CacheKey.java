/*
 * Immutable key of a name and two flags; equal keys always have equal hashes because hashCode
 * mixes the same three fields that equals compares.
 */
package com.selrabex.fotoaikeyboard.codec;

import android.text.TextUtils;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;

public final class CacheKey {

    public final String name;

    public final boolean cacheable;

    public final boolean forced;

    public CacheKey(String name, boolean cacheable, boolean forced) {
        this.name = name;
        this.cacheable = cacheable;
        this.forced = forced;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || other.getClass() != CacheKey.class) {
            return false;
        } else {
            CacheKey cacheKey = (CacheKey) other;
            // TextUtils.equals lets two null names match each other.
            return TextUtils.equals(name, cacheKey.name) && cacheable == cacheKey.cacheable && forced
                    == cacheKey.forced;
        }
    }

    @Override
    public final int hashCode() {
        // Booleans add 1231 for true or 1237 for false, as Boolean.hashCode does; cacheable true
        // and forced false give 31*(h+1231)+1237, with h the mixed name value.
        return 31 * (TextHelper.hashMixString(31, 31, name)
                + (cacheable ? 1231 : 1237)) + (forced ? 1231 : 1237);
    }
}
