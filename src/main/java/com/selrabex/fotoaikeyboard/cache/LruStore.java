package com.selrabex.fotoaikeyboard.cache;

import android.util.LruCache;

/**
 * Results by request, keeping the most recently used maxSize of them.
 */
public final class LruStore extends LruCache<Object, Object> {
    public LruStore(int maxSize) {
        super(maxSize);
    }
}
