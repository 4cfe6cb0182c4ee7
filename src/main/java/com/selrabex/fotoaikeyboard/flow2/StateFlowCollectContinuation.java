/*
 * Holds the suspended state of PagingLeft.collectState: a spilled PagingLeft, StateOwner and
 * StateCollector, plus result and label for resuming.
 */
package com.selrabex.fotoaikeyboard.flow2;

public final class StateFlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PagingLeft last;
    public com.selrabex.fotoaikeyboard.state.StateOwner owner;
    public StateCollector collector;
    public Object result;
    public int label;
    public final PagingLeft self;

    public StateFlowCollectContinuation(PagingLeft pagingLeft, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.self = pagingLeft;
    }

    /**
     * Stores the result and sets label's top bit with its step bits intact, then calls
     * collectState again with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.self.collectState(this);
    }
}
