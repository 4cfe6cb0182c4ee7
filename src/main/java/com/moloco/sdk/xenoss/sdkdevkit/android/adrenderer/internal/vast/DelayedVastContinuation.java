/*
 * Stores the resume position and saved values of VastAdContext.awaitRender, including a VastAd, so
 * that the method can continue after a suspension point by calling back into it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastAd;

public final class DelayedVastContinuation extends ContinuationImpl {
    public int label;
    public VastAdContext vastParser;
    public final VastAdContext owner;

    public DelayedVastContinuation(VastAdContext owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the result of the finished suspending step, so awaitRender can read it when it is
        // re-entered.
        result = obj;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        // Re-enters awaitRender with this object as its continuation and returns whatever it
        // returns, either the final value or the suspended marker.
        return owner.awaitRender(null, 0L, this);
    }

    public Object result;
    public VastAd renderer;
}
