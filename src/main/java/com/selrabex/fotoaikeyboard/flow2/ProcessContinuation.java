/*
 * Saves the state of FlowHubCore.process across suspension: the spilled source and current
 * HubEntry, the target list, the active flag, ActiveSnapshot, HubRecord and the index and count
 * integers, plus result and label for resuming.
 */
package com.selrabex.fotoaikeyboard.flow2;

import java.util.List;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowHubCore hub;
    public HubEntry source;
    public List target;
    public HubEntry current;
    public boolean active;
    public ActiveSnapshot policy;
    public com.selrabex.fotoaikeyboard.hubdata.HubRecord record;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final FlowHubCore self;

    public ProcessContinuation(FlowHubCore flowHubCore, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.self = flowHubCore;
    }

    /**
     * Sets label's top bit while keeping its step bits, then calls the static process again with
     * null, zero and false for every data argument, which process must restore from these fields.
     */
    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowHubCore.process(this.self, null, 0, 0, false, null, null, null, this);
    }
}
