/*
 * A coroutine lambda that runs one JavaScript string on the page by loading it as a "javascript:"
 * URL. The URL is loaded on the relay's target, cast to the renderer web view. create ignores its
 * value argument and copies the relay and script onto a new instance. invoke runs the body at once
 * and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import com.selrabex.fotoaikeyboard.common.EventRelay;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.OyIbF7L6XB;

public final class R7N8DF4OVS extends SuspendLambda implements Function2 {
    public final EventRelay OooOOOo;
    public final String OooOOo0;

    public R7N8DF4OVS(EventRelay relay, String script, Continuation continuation) {
        super(2, continuation);
        OooOOOo = relay;
        OooOOo0 = script;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new R7N8DF4OVS(OooOOOo, OooOOo0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        R7N8DF4OVS lambda = (R7N8DF4OVS) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ((OyIbF7L6XB) OooOOOo.target).loadUrl("javascript:" + OooOOo0);
        return Unit.INSTANCE;
    }
}
