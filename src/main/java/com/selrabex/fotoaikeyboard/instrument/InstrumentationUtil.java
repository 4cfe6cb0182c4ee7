package com.selrabex.fotoaikeyboard.instrument;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Remembers the objects and classes whose instrumented code threw once, so that it is skipped
 * from then on instead of crashing the app.
 */
public final class InstrumentationUtil {
    private static final Set<Object> crashing = Collections.newSetFromMap(new WeakHashMap<>());

    public static synchronized boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }

    public static boolean isCrashing(Object o) {
        return isObjectCrashing(o);
    }

    public static boolean isDisabled(Object o) {
        return isObjectCrashing(o);
    }

    public static boolean isSuppressed(Object o) {
        return isObjectCrashing(o);
    }

    public static synchronized void handleThrowable(Object o, Throwable t) {
        crashing.add(o);
    }

    public static void logError(Object o, Throwable t) {
        handleThrowable(o, t);
    }

    public static void reportError(Object o, Throwable t) {
        handleThrowable(o, t);
    }
}
