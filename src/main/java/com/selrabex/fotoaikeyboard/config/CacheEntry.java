/*
 * Plain holder of a key, a width and a height; the no-argument constructor leaves them at
 * defaults.
 */
package com.selrabex.fotoaikeyboard.config;

public final class CacheEntry {

    public String key;

    public int width;
    public int height;
    public CacheEntry(int width, int height) {
        this.width = width;
        this.height = height;
    }
    public CacheEntry() {
    }
}
