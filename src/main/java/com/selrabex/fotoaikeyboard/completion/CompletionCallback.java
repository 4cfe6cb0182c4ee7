package com.selrabex.fotoaikeyboard.completion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after a background refresh has finished; the refresh itself did the work, so nothing
 * follows it.
 */
public final class CompletionCallback implements Function0 {
    public final int kind;

    public CompletionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
