/*
 * Holds the resume state of HttpApiService.send and calls that method again on each resume. Unlike
 * the request continuation, it saves no locals: only the label and the incoming result.
 */
package com.moloco.sdk.acm.http;

import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SendContinuation extends ContinuationImpl {
    /**
     * Records which suspension point inside send the call last stopped at.
     */
    public int label;
    public Object result;
    public final HttpApiService service;

    public SendContinuation(HttpApiService httpApiService, ContinuationImpl completion) {
        super(completion);
        this.service = httpApiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.service.send(null, null, this);
        // A finished call is boxed back into its Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultUtils(outcome);
    }
}
