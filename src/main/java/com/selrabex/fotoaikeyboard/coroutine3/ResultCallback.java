package com.selrabex.fotoaikeyboard.coroutine3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs after a background load: tells the callback that the load has finished. */
public final class ResultCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final boolean reload;

    public ResultCallback(int kind, Function1 callback, boolean reload) {
        this.kind = kind;
        this.callback = callback;
        this.reload = reload;
    }

    @Override
    public final Object invoke() {
        callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
