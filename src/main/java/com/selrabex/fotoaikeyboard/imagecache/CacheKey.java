/*
 * Keys compare by value: two keys match only when both the key strings and the extras maps are
 * equal, with nulls allowed.
 */
package com.selrabex.fotoaikeyboard.imagecache;

import java.util.Map;
import java.util.Objects;

/** A memory-cache key: the request's key and its extras. */
public final class CacheKey {
    public final String key;
    public final Map extras;

    public CacheKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        // hashCode uses the same two fields, so equal keys hash alike, as WeakCache's HashMap
        // lookups need.
        return other instanceof CacheKey && Objects.equals(key, ((CacheKey) other).key)
                && Objects.equals(extras, ((CacheKey) other).extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, extras);
    }
}
