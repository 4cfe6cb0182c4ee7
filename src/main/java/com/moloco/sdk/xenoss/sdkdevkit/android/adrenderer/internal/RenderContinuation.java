/*
 * A continuation object for AdRendererImpl.initRenderer that records the resumed result and a
 * label, sets the label's top bit, and re-enters initRenderer with itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenderContinuation extends ContinuationImpl {
    /**
     * Not read or written in the code shown here.
     */
    public AdRendererImpl resultState;
    public Object result;
    public int label;
    public final AdRendererImpl renderState;

    public RenderContinuation(AdRendererImpl initState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.renderState = initState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdRendererImpl.initRenderer(this.renderState, this);
    }
}
