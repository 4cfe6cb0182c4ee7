/*
 * Keeps one ImageCache in a mutable static field, null until assigned.
 */
package com.selrabex.fotoaikeyboard.cache;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();
    public static ImageCache cache;

}
