package com.selrabex.fotoaikeyboard.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for StyleRepository.load; each resume stores the result and re-enters load with
 * this same object.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StyleRepository owner;
    public int state;

    public SuspendContinuation(StyleRepository styleRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = styleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set on every resume, before load is called again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
