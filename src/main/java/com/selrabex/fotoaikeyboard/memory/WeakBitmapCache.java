package com.selrabex.fotoaikeyboard.memory;

import android.graphics.Bitmap;

import com.selrabex.fotoaikeyboard.imagecache.CacheKey;
import com.selrabex.fotoaikeyboard.imagecache.CachedImage;

import java.util.Map;

/** The memory cache that holds bitmaps weakly, so that it keeps them only while something else uses them. */
public interface WeakBitmapCache {
    CachedImage get(CacheKey key);

    void put(CacheKey key, Bitmap bitmap, Map extras, int size);

    void trimToSize(int level);
}
