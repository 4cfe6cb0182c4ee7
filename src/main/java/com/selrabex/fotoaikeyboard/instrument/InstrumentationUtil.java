package com.selrabex.fotoaikeyboard.instrument;

import com.selrabex.fotoaikeyboard.crashshield.CrashGuard;

/**
 * The crash shield under the names its callers use: the objects and classes whose instrumented
 * code threw are kept by CrashGuard and skipped from then on.
 */
public final class InstrumentationUtil {

    public static boolean isObjectCrashing(Object o) {
        return CrashGuard.isCrashing(o);
    }

    public static boolean isCrashing(Object o) {
        return CrashGuard.isCrashing(o);
    }

    public static boolean isDisabled(Object o) {
        return CrashGuard.isCrashing(o);
    }

    public static boolean isSuppressed(Object o) {
        return CrashGuard.isCrashing(o);
    }

    public static void handleThrowable(Object o, Throwable t) {
        CrashGuard.handleThrowable(o, t);
    }

    public static void logError(Object o, Throwable t) {
        CrashGuard.handleThrowable(o, t);
    }

    public static void reportError(Object o, Throwable t) {
        CrashGuard.handleThrowable(o, t);
    }
}
