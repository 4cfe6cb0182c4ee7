/*
 * Continuation for VastAdContext.renderVast. Its fields for chain data, creative, inline model,
 * renderer, iterator, delay and error give renderVast places to keep values across suspensions.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.Lazy;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.common_adapter_internal.CommonResult;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Creative;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastInLine;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderer;
import java.util.Iterator;
import java.util.List;

public final class VastRenderContinuation extends ContinuationImpl {
    public AggregatedWrapperChainAdData chain;
    public Creative adModel;
    public VastInLine model;
    public RenderState renderState;
    public CommonResult commonResult;
    public VastRenderer renderer;
    public String url;
    public Lazy scope;
    public VastAdContext owner;
    public Iterator iterator;
    public List items;
    public boolean follow;
    public RenderError error;
    public Object value;
    public double delay;
    public int label;
    /**
     * Fixed at construction and passed as the context argument on every resume.
     */
    public final VastAdContext context;

    public VastRenderContinuation(VastAdContext vastAdContext, ContinuationImpl continuation) {
        super(continuation);
        this.context = vastAdContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming sets the sign bit of label, then re-enters the static renderVast with the
        // owning context and this continuation; every other argument is null, 0.0 or false.
        return VastAdContext.renderVast(this.context, null, null, 0.0d, null, false, null, this);
    }
}
