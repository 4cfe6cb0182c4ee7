/*
 * Holds a zero flag constant and builds a Logger2 for its class name when the class loads.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import com.selrabex.fotoaikeyboard.logging.Logger2;

public abstract class SdkFlags {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        new Logger2(SdkFlags.class.getSimpleName());
    }
}
