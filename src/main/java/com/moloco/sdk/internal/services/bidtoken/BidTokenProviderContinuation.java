/*
 * Keeps the locals of AnalyticsHolder.resolveBidToken, including a BidTokenSource and a
 * BidTokenResponseComponents, across suspension. On resume, invokeSuspend stores the value in
 * result and re-enters resolveBidToken with this object.
 */
package com.moloco.sdk.internal.services.bidtoken;

import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.internal.bidtoken.BidTokenSource;

/**
 * Purpose: AnalyticsHolder.resolveBidToken 함수의 상태 기계를 위한 Continuation 구현체입니다.
 */
public final class BidTokenProviderContinuation extends ContinuationImpl {
    public BidTokenProviderContinuation(AnalyticsHolder analyticsHolder, ContinuationImpl continuation) {
        super(continuation);
        this.source = analyticsHolder;
    }

    public int label;

    public AnalyticsHolder L$0;

    public BidTokenSource L$1;

    public BidTokenResponseComponents L$2;

    public Object result;

    public final AnalyticsHolder source;

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumed call under the Kotlin state-machine convention, leaving the
        // step number in the low bits.
        label |= Integer.MIN_VALUE;
        return source.resolveBidToken(null, this);
    }
}
