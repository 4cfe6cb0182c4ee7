/*
 * Keeps the suspended state of FlowHubCore.handle: the spilled core, HubInput and FlowHub, the
 * resumed value, and label as the step to go on from.
 */
package com.selrabex.fotoaikeyboard.flow2;

public final class HubContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowHubCore hub;
    public HubInput input;
    public FlowHub owner;
    public Object result;
    public int label;
    public final FlowHubCore self;

    public HubContinuation(FlowHubCore flowHubCore, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.self = flowHubCore;
    }

    /**
     * Records the result and sets label's top bit without losing its step, then calls handle again
     * with a null input, leaving handle to read these fields.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.self.handle(null, this);
    }
}
