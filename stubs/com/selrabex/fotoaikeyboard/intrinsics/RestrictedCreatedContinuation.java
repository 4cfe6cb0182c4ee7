package com.selrabex.fotoaikeyboard.intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Stand-in for the Kotlin runtime's non-public coroutine wrapper that copied coroutine-creation code names.
 * A coroutine created from a suspend block that is not itself a continuation, for a completion
 * with the empty context. The first resume runs the block with the receiver; the second hands
 * the block's result on.
 */
public final class RestrictedCreatedContinuation extends RestrictedContinuationImpl {
    private final Object receiver;
    private final Object block;
    private int label;

    public RestrictedCreatedContinuation(Continuation completion, Object receiver, Object block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return CreatedContinuation.step(this, label++, result, block, receiver);
    }
}
