/*
 * put keeps each bitmap behind a WeakReference, together with its extras, under its CacheKey. get
 * wraps a still-reachable bitmap in a new CachedImage. Both methods synchronize on the cache, so
 * threads share the one HashMap safely.
 */
package com.selrabex.fotoaikeyboard.imagecache;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Bitmaps held weakly, so the cache keeps them only while something else still uses them. */
public final class WeakCache {
    private final HashMap<CacheKey, Entry> entries = new HashMap<>();

    private static final class Entry {
        final WeakReference<Bitmap> bitmap;
        final Map extras;

        Entry(Bitmap bitmap, Map extras) {
            this.bitmap = new WeakReference<>(bitmap);
            this.extras = extras;
        }
    }

    /**
     * A put for an equal key replaces the earlier entry.
     */
    public synchronized void put(CacheKey key, Bitmap bitmap, Map extras, int size) {
        entries.put(key, new Entry(bitmap, extras));
    }

    public synchronized CachedImage get(CacheKey key) {
        Entry entry = entries.get(key);
        Bitmap bitmap = entry == null ? null : entry.bitmap.get();
        // A missing key and a collected bitmap both end here: the key is removed and null is
        // returned, so dead entries go on their next lookup.
        if (bitmap == null) {
            entries.remove(key);
            return null;
        }
        return new CachedImage(bitmap, entry.extras);
    }
}
