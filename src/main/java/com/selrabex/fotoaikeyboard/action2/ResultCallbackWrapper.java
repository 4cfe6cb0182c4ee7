package com.selrabex.fotoaikeyboard.action2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Hands a billing result (availability, purchase data or product details; the kind says which) on to the caller's callback. */
public final class ResultCallbackWrapper implements Function1 {
    public final int kind;
    public final Object callback;

    public ResultCallbackWrapper(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        ((Function1) this.callback).invoke(result);
        return Unit.INSTANCE;
    }
}
