/*
 * Keeps a used-heap baseline that reset sets and that each freeMemory call compares against and
 * then replaces.
 */
package com.brasatix.theme_keyboard.memory;

/**
 * Frees memory after an OutOfMemoryError and tells whether the heap in use shrank.
 */
public class MemoryCleaner {
    private static final MemoryCleaner INSTANCE = new MemoryCleaner();
    private long lastUsed;

    public static MemoryCleaner getInstance() {
        return INSTANCE;
    }

    public void reset() {
        lastUsed = used();
    }

    public boolean freeMemory() {
        System.gc();
        long now = used();
        // Example: with a baseline of 50 MB, 40 MB after gc gives true and a baseline of 40; an
        // unchanged 40 on the next call gives false.
        boolean freed = now < lastUsed;
        lastUsed = now;
        return freed;
    }

    private static long used() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }
}
