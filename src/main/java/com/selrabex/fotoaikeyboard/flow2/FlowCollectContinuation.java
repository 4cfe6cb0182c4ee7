/*
 * Saves the suspended state of FlowSource.dispatch: a spilled FlowSource and SourceState, the
 * resumed value, and label as the step to resume at.
 */
package com.selrabex.fotoaikeyboard.flow2;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowSource spilledSource;
    public Object result;
    public com.selrabex.fotoaikeyboard.source.SourceState spilledState;
    public int label;
    public final FlowSource flow;

    public FlowCollectContinuation(FlowSource flow, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.flow = flow;
    }

    /**
     * Stores the result and sets label's top bit with its step bits intact. It then calls the
     * static dispatch again with a null argument, which dispatch must rebuild from these fields.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowSource.dispatch(this.flow, null, this);
    }
}
