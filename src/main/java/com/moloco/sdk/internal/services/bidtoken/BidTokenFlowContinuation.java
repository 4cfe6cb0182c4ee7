/*
 * Holds the state of BidTokenManager.fetch while it is suspended. On resume, invokeSuspend passes
 * the value back through fetch with this object, which continues from the step recorded in label.
 */
package com.moloco.sdk.internal.services.bidtoken;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.eventqueue.AcmEvent;

/**
 * Purpose: BidTokenManager.fetch 함수의 상태 기계를 위한 Continuation 구현체입니다.
 */
public final class BidTokenFlowContinuation extends ContinuationImpl {
    public BidTokenManager L$0;

    public AcmEvent L$1;

    public Object L$2;

    public boolean Z$0;

    public boolean Z$1;

    public int label;
    public Object result;

    public final BidTokenManager owner;

    public BidTokenFlowContinuation(BidTokenManager bidTokenManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bidTokenManager;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumption, following the Kotlin state-machine convention, while
        // label's lower bits keep the step.
        label |= Integer.MIN_VALUE;
        return owner.fetch(null, false, false, this);
    }
}
