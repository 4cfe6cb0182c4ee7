/*
 * Swallows an error raised upstream in a flow. Each invocation makes a fresh block holding that
 * error and completes it at once with Unit.
 */
package com.selrabex.fotoaikeyboard.blocks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function3;

/** The catch step of a flow: an upstream error ends the flow quietly, with nothing more emitted. */
public final class CatchBlock extends SuspendLambda implements Function3 {
    public final int kind;
    public Throwable error;

    public CatchBlock(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // A new block per call keeps each invocation's error apart. Arity 3 counts the collector,
        // the error and the continuation.
        CatchBlock block = new CatchBlock(3, (Continuation) continuation, kind);
        block.error = (Throwable) error;
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Returns Unit without suspending, whatever error is stored, so the error is never
        // rethrown.
        return Unit.INSTANCE;
    }
}
