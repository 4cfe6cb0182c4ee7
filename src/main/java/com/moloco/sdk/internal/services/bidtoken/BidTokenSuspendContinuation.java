/*
 * Carries the suspended state of AnalyticsHolder.resolve. invokeSuspend saves the resumed value
 * and calls resolve again with this object.
 */
package com.moloco.sdk.internal.services.bidtoken;

import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Purpose: AnalyticsHolder.resolve 함수의 상태 기계를 위한 Continuation 구현체입니다.
 */
public final class BidTokenSuspendContinuation extends ContinuationImpl {
    public BidTokenSuspendContinuation(AnalyticsHolder analyticsHolder, ContinuationImpl continuation) {
        super(continuation);
        this.source = analyticsHolder;
    }

    public int label;

    public AnalyticsHolder L$0;

    public Object result;

    public final AnalyticsHolder source;

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumption under the Kotlin convention, and the step number stays
        // in the lower bits.
        label |= Integer.MIN_VALUE;
        return source.resolve(this);
    }
}
