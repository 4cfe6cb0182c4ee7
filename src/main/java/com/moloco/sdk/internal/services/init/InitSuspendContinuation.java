/*
 * Saved state for resuming InitService.initialize. label and result track progress and the resume
 * value, while the L$ fields keep the service, mediation info, event builder, app info, device
 * info and one untyped value across suspension points.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.eventqueue.EventBuilder;
import com.moloco.sdk.internal.services.AppInfo;
import com.moloco.sdk.internal.services.DeviceInfo2;
import com.moloco.sdk.publisher.MediationInfo;

public final class InitSuspendContinuation extends ContinuationImpl {
    public InitService L$0;
    public Object L$1;
    public MediationInfo L$2;
    public EventBuilder L$3;
    public AppInfo L$4;
    public DeviceInfo2 L$5;
    public int label;
    public Object result;
    public final InitService initService;

    public InitSuspendContinuation(InitService initService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.initService = initService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry into initialize as a resume. initialize
        // gets null for its other two arguments and this continuation last.
        this.label |= Integer.MIN_VALUE;
        return this.initService.initialize(null, null, this);
    }
}
