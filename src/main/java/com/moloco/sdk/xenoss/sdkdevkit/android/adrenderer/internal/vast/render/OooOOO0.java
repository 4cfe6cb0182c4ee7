/*
 * Coroutine body that converts one VAST companion or icon resource into the CreativeResource model
 * and hands it to MraidScriptResolver with the shared state reference. The resource and state are
 * fixed at construction, create copies both into a new instance for each run, and invoke runs that
 * copy with Unit as its result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.HtmlResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IframeResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.JavaScriptResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOo0o;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOoO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOoO0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.StaticResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TextValue;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.UrlValue;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Writes a resource's MRAID markup into state, or null, by the rule MraidScriptResolver keeps for the
 * same resource in its other model.
 */
public final class OooOOO0 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The same ObjectRef goes to every instance made by create, so all of them write to one
     * holder.
     */
    public final ObjectRef state;
    public final OooOoO resource;

    public OooOOO0(ObjectRef state, OooOoO resource, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.resource = resource;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OooOOO0(this.state, this.resource, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OooOOO0) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CreativeResource creative;
        // The three resource classes are distinct final classes, so the branch order does not
        // change the outcome, and any other OooOoO subclass reaches the throw below.
        if (resource instanceof OooOo0o) {
            creative = new HtmlResource(new UrlValue(((OooOo0o) resource).HISPj7KHQ7.HISPj7KHQ7));
        } else if (resource instanceof OooOo) {
            creative = new IframeResource(new TextValue(((OooOo) resource).HISPj7KHQ7.HISPj7KHQ7));
        } else if (resource instanceof OooOoO0) {
            // The script resource gets both the static file's address and its type, unchanged.
            OooOoO0.Static file = ((OooOoO0) resource).HISPj7KHQ7;
            creative = new JavaScriptResource(new StaticResource(file.HISPj7KHQ7, file.Wja3o2vx62));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Runs the resolver directly with this instance as its continuation and returns what it
        // returns, so a suspension marker from the resolver becomes this coroutine's return value
        // too.
        return new MraidScriptResolver(this.state, creative, this).invokeSuspend(result);
    }
}
