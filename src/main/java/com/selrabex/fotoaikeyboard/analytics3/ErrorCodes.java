/*
 * Holds a zero constant and a Logger2 tagged with this class name; it declares no methods.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import com.selrabex.fotoaikeyboard.logging.Logger2;

public final class ErrorCodes {
    public static final int NONE = 0;
    private static final String TAG = ErrorCodes.class.getSimpleName();
    private static final Logger2 logger = new Logger2(TAG);
}
