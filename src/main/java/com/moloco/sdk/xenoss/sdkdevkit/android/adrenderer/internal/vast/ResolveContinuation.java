/*
 * Records where VastAdContext.resolveLinear paused, together with its working objects: linear
 * data, VAST ad data, an item list and a shared reference. It calls back into resolveLinear to
 * continue once the awaited step finishes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.LinearData;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAdData;
import java.util.List;

public final class ResolveContinuation extends ContinuationImpl {
    public ObjectRef options;
    public LinearData vastModel;
    public VastAdData vastAd;
    public VastAdContext vastParser;
    public final VastAdContext owner;
    public int label;
    public Object result;
    /**
     * Item list kept across the suspension points of resolveLinear.
     */
    public List items;

    public ResolveContinuation(VastAdContext owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        // Re-enters the instance method resolveLinear on owner, with this continuation as the last
        // argument, and returns its result unchanged.
        return owner.resolveLinear(null, null, null, null, 0.0, null, null, false, null, this);
    }

}
