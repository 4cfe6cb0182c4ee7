package com.selrabex.fotoaikeyboard.animation;

import kotlin.jvm.functions.Function1;

/** Replacement for Compose's default crossfade content key, which its relocated crossfade code reads: each state is its own key. */
public final class IdentityKeyFunction implements Function1 {
    public static final IdentityKeyFunction instance = new IdentityKeyFunction();

    @Override
    public Object invoke(Object state) {
        return state;
    }
}
