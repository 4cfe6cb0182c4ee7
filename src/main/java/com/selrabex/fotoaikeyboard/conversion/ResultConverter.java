package com.selrabex.fotoaikeyboard.conversion;

import kotlin.Lazy;

public final class ResultConverter {
    private ResultConverter() {
    }

    // The task's result is the lazy value, made on first use.
    public static Object convert(Lazy lazy) {
        return lazy.getValue();
    }
}
