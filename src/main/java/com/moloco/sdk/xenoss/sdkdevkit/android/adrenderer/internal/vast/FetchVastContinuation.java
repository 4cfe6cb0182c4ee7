/*
 * Keeps the resume point and working values of VastAdContext.fetchVastXml across suspensions, and
 * calls back into fetchVastXml when a suspending step inside it completes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchVastContinuation extends ContinuationImpl {
    public VastAdContext vastParser;
    public final VastAdContext owner;
    public int label;

    public FetchVastContinuation(VastAdContext owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;
    /**
     * A shared mutable reference held across suspension, so a value assigned to it before pausing
     * is still visible after resume.
     */
    public ObjectRef options;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.fetchVastXml(null, null, 0.0, null, false, null, this);
    }

}
