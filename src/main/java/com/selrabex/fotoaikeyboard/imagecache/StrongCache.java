package com.selrabex.fotoaikeyboard.imagecache;

import android.graphics.Bitmap;

import java.util.Map;

/** The memory cache that holds bitmaps strongly. */
public interface StrongCache {
    CachedImage lookupImage(CacheKey cacheKey);

    void storeImage(CacheKey cacheKey, Bitmap source, Map extras);
}
