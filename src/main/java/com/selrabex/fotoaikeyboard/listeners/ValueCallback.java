package com.selrabex.fotoaikeyboard.listeners;

import kotlin.jvm.functions.Function1;

// A value handed on as it arrives; onValue is the same call as invoke.
public interface ValueCallback extends Function1 {
    default void onValue(Object value) {
        invoke(value);
    }
}
