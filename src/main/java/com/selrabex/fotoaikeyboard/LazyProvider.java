package com.selrabex.fotoaikeyboard;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Lazy values of the app's screens, made through the application holder. */
public final class LazyProvider {
    public static final class AppHolder {
        public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
            return com.selrabex.fotoaikeyboard.core.AppHolder.createLazy(mode, initializer);
        }
    }
}
