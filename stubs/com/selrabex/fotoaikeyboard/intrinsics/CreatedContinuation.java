package com.selrabex.fotoaikeyboard.intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Kotlin runtime's non-public coroutine wrapper that copied coroutine-creation code names.
 * A coroutine created from a suspend block that is not itself a continuation, for a completion
 * with a context. The first resume runs the block with the receiver; the second hands the block's
 * result on.
 */
public final class CreatedContinuation extends ContinuationImpl {
    private final Object block;
    private final Object receiver;
    private int label;

    public CreatedContinuation(Continuation completion, CoroutineContext context, Object block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return step(this, label++, result, block, receiver);
    }

    static Object step(Continuation self, int label, Object result, Object block, Object receiver) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                return ((Function2) block).invoke(receiver, self);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
