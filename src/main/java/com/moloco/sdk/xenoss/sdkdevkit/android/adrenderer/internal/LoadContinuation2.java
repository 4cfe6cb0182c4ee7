/*
 * Holds the suspended state of VastLoader.load: its fields keep the resume result, a state counter
 * and values that load saves between suspensions. On resume it stores the result, sets the
 * counter's sign bit, then re-enters load with null arguments and itself as the continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.loader.VastLoader;

public final class LoadContinuation2 extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final VastLoader owner2;
    public VastLoader owner;
    public String sourceName;
    public DecData endCardData;
    public String ctaLabel;

    public LoadContinuation2(VastLoader vastLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = vastLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner2.load(null, null, this);
    }
}
