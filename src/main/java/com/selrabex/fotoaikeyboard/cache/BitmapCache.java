package com.selrabex.fotoaikeyboard.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/** An in-memory bitmap cache whose size is counted in bytes of the bitmaps it holds. */
public final class BitmapCache extends LruCache<String, Bitmap> {
    public BitmapCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
