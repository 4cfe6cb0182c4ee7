/*
 * Saved state for resuming InitApi.callService, keeping the InitApi, a String and the
 * MediationInfo across suspension points, with label and result.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.publisher.MediationInfo;

public final class ServiceCallContinuation extends ContinuationImpl {
    public MediationInfo L$2;
    public final InitApi initApi;
    public int label;
    public Object result;
    public InitApi L$0;
    public String L$1;

    public ServiceCallContinuation(InitApi initApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.initApi = initApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags label's sign bit so that re-entering callService with null arguments and this
        // continuation counts as resuming it.
        this.label |= Integer.MIN_VALUE;
        return this.initApi.callService(null, null, this);
    }
}
