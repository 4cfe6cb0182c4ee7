/*
 * Continuation for VastAdContext.loadVast: resuming it records the result and calls loadVast again
 * with itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class VastLoadContinuation extends ContinuationImpl {
    public List urls;
    public VastAdContext owner;
    public Object result;
    public int state;
    public final VastAdContext owner2;

    public VastLoadContinuation(VastAdContext vastAdContext, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = vastAdContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set before the call, and both other arguments are null, so this
        // continuation is the only input carried into loadVast.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.loadVast(null, null, this);
    }
}
