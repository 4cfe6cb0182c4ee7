package com.selrabex.fotoaikeyboard.crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Once enabled, an object or class whose code threw is marked as crashing, and the guarded code
 * skips it from then on.
 */
public final class CrashGuard {
    public static boolean enabled;
    public static final Set<Object> crashing = Collections.newSetFromMap(new WeakHashMap<>());

    public static synchronized boolean isCrashing(Object target) {
        return crashing.contains(target);
    }

    public static boolean isObjectCrashing(Object target) {
        return isCrashing(target);
    }

    public static synchronized void handleThrowable(Object target, Throwable throwable) {
        if (enabled) {
            crashing.add(target);
            Log.w("CrashGuard", "Disabled after a crash: " + target, throwable);
        }
    }
}
