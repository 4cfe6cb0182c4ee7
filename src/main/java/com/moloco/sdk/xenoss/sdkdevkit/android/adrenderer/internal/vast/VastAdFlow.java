/*
 * Lazily maps an upstream Flow through a VastAdCollector. Each collect call builds one collector
 * from the downstream FlowCollector and the stored VastAdContext, wrapper chain parameters,
 * timeout, adapter context, flag, string and shared ObjectRef, then collects the upstream into it.
 * The collector is new for each collection, but the ObjectRef instance is shared by all
 * collections and by the code that created this flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import com.selrabex.fotoaikeyboard.flow.FlowCollector;
import com.moloco.sdk.common_adapter_internal.AdapterContext;

public final class VastAdFlow implements Flow {
    public final Flow activityFlow;
    public final VastAdContext delegate;
    public final WrapperChainParams duration;
    public final double timeout;
    public final AdapterContext activity;
    public final boolean closeDelay;
    public final String closeDelayMs;
    public final ObjectRef state;

    public VastAdFlow(Flow flow, VastAdContext vastAdContext, WrapperChainParams duration2,
                      double timeout, AdapterContext activity, boolean closeDelay, String closeDelayMs,
                      ObjectRef state) {
        activityFlow = flow;
        delegate = vastAdContext;
        duration = duration2;
        this.timeout = timeout;
        this.activity = activity;
        this.closeDelay = closeDelay;
        this.closeDelayMs = closeDelayMs;
        this.state = state;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        // Fields are read into locals. They are the values fixed at construction, so repeated
        // collections get identical inputs apart from whatever the shared ObjectRef holds by then.
        ObjectRef cstate = this.state;
        AdapterContext caState = this.activity;
        boolean closeDelay = this.closeDelay;
        VastAdContext delegate = this.delegate;
        WrapperChainParams wrapperChainParams = this.duration;
        double timeout = this.timeout;
        String closeDelayMs = this.closeDelayMs;
        Flow source = this.activityFlow;
        // Argument order must match the VastAdCollector constructor: downstream collector,
        // context, chain parameters, timeout, adapter context, flag, string, shared reference.
        VastAdCollector collector = new VastAdCollector(flowCollector, delegate, wrapperChainParams, timeout, caState, closeDelay, closeDelayMs, cstate);
        Object result = source.collect(collector, continuation2);
        // Only the suspended marker is passed back to the caller; any other upstream return value
        // becomes Unit to signal that collection finished.
        boolean suspended = result == CoroutineSingletons.COROUTINE_SUSPENDED;
        return suspended ? result : Unit.INSTANCE;
    }
}
