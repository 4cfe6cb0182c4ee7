package com.selrabex.fotoaikeyboard.adevents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* An ad load or failure callback for a caller that needs no notice: kind 2 does nothing. */
public final class AdEventHobber implements Function0 {
    public final int kind;

    public AdEventHobber(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
