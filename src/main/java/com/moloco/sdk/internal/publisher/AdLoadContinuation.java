/*
 * Carries the suspension state (label, description and result) for AdLoadImpl.resolveAdValue, so
 * that call can resume after it suspends.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdLoadContinuation extends ContinuationImpl {

    public int label;
    public String description;
    public Object result;
    public final AdLoadImpl owner;

    public AdLoadContinuation(AdLoadImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming. resolveAdValue is then
        // re-entered with this continuation and a null first argument.
        this.label |= Integer.MIN_VALUE;
        Object obj = this.owner.resolveAdValue(null, this);
        return obj;
    }
}
