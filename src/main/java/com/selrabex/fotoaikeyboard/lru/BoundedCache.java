package com.selrabex.fotoaikeyboard.lru;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that keeps at most maxSize entries and drops the least recently used one beyond that. */
public final class BoundedCache<K, V> extends LinkedHashMap<K, V> {
    public final int maxSize;

    public BoundedCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > this.maxSize;
    }
}
