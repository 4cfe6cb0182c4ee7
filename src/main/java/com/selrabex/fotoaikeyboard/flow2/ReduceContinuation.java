/*
 * Keeps the suspended state of PagingLeft.reduce: three spilled values, a StateSnapshot, the
 * resumed value and label.
 */
package com.selrabex.fotoaikeyboard.flow2;

public final class ReduceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public com.selrabex.fotoaikeyboard.state.StateSnapshot last;
    public Object result;
    public int label;
    public final PagingLeft owner;

    public ReduceContinuation(PagingLeft pagingLeft, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = pagingLeft;
    }

    /**
     * Records the result and sets label's top bit while keeping its step, then calls reduce with
     * only this continuation, so reduce draws everything from these fields.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reduce(this);
    }
}
