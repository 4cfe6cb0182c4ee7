package com.selrabex.fotoaikeyboard.threadcache;

/**
 * Abstract, with only static members. initialIndex is a compile-time constant.
 */
public abstract class ThreadLocalPool {

    public static final int initialIndex = 0;

    static {
        // Creates four thread locals in a local array that is not kept
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < locals.length; ++i) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
