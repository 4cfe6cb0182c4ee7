package com.selrabex.fotoaikeyboard.engine;

/**
 * Tracks whether an object has been released.
 */
public final class ReleaseGuard {
    /**
     * Volatile, so a release on one thread is seen by throwIfReleased() on another.
     */
    public volatile boolean released;

    public void throwIfReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
