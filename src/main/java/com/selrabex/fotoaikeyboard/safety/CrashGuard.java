package com.selrabex.fotoaikeyboard.safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// Turns off a class or object once it has thrown: later isDisabled calls for it answer true.
public final class CrashGuard {
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isDisabled(Object target) {
        return disabled.contains(target);
    }

    public static void report(Object target, Throwable e) {
        disabled.add(target);
        Log.w("CrashGuard", "disabled " + target, e);
    }
}
