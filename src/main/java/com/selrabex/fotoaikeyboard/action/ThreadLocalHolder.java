package com.selrabex.fotoaikeyboard.action;

import android.util.TypedValue;

/* A per-thread scratch TypedValue for resource lookups. */
public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();

    private ThreadLocalHolder() {
    }
}
