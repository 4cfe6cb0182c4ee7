/*
 * Continuation for VastAdContext.resolveWrapperChain: each resume stores the result, sets the sign
 * bit of label and calls resolveWrapperChain on the owner with null, null, false and itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VastWrapperChainContinuation extends ContinuationImpl {
    public String url;
    public boolean flag;
    public VastAdContext state;
    public Object result;
    public int label;
    public final VastAdContext owner;

    public VastWrapperChainContinuation(VastAdContext vastAdContext, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vastAdContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveWrapperChain(null, null, false, this);
    }
}
