/*
 * Carries the suspended state of the static VastAdContext.resolveAd. It saves that method's inputs
 * (adapter context, wrapper chain parameters, timeout, flag, string) along with the parsed model,
 * collected events and a retry count, so the method can resume partway through.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.common_adapter_internal.AdapterContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAdModel;
import java.util.ArrayList;

public final class ParseVastContinuation extends ContinuationImpl {
    public boolean closeDelay;
    public WrapperChainParams duration;
    public AdapterContext activity;
    public double timeout;
    public VastAdContext vastParser;
    public final VastAdContext owner;
    public int label;
    public String state;

    public ParseVastContinuation(VastAdContext owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        // resolveAd is static, so the owning VastAdContext is passed as its first argument rather
        // than used as the call receiver.
        return VastAdContext.resolveAd(owner, null, null, 0.0, null, false, null, this);
    }

    public Object result;
    public VastAdModel adModel;
    public ArrayList events;
    /**
     * The retry count survives suspensions because it is kept here instead of in a local of
     * resolveAd.
     */
    public int retries;
}
