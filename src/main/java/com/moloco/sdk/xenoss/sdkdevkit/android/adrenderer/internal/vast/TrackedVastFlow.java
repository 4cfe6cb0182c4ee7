/*
 * Wraps an upstream Flow so that each collection routes its values through a new
 * MediaDownloadCollector. That collector gets the downstream collector plus the flag,
 * VastAdContext, url and shared reference stored here. Nothing runs until collect is called, and
 * each call builds a fresh collector, while all of them share one ObjectRef.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import com.selrabex.fotoaikeyboard.flow.FlowCollector;

public final class TrackedVastFlow implements Flow {
    public final Flow delegate;
    public final boolean options;
    public final VastAdContext vastModel;
    public final String url;
    public final ObjectRef state;

    public TrackedVastFlow(Flow delegate2, boolean options2,
                           VastAdContext vastModel2, String url2, ObjectRef state) {
        this.delegate = delegate2;
        this.options = options2;
        this.vastModel = vastModel2;
        this.url = url2;
        this.state = state;
    }

    @Override
    public final Object collect(FlowCollector flowCollector,
                                Continuation continuation2) {
        // The upstream flow does the actual collecting and suspending; this method only supplies
        // the wrapping collector and forwards the caller's continuation.
        Object c2 = this.delegate.collect(
                new MediaDownloadCollector(flowCollector, this.options, this.vastModel, this.url, this.state),
                continuation2);
        // A suspended marker has to be returned as is so that the caller suspends too; any other
        // return value is replaced by Unit to report normal completion.
        return c2 == CoroutineSingletons.COROUTINE_SUSPENDED ? c2 : Unit.INSTANCE;
    }
}
