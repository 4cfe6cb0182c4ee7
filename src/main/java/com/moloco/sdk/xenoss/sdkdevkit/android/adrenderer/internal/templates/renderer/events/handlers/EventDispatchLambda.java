/*
 * Coroutine body that calls dispatch on the client held by the given HttpEventHandler, passing the
 * captured event name, and then completes with Unit. Nothing in the body suspends, so a single
 * resumption runs the whole dispatch.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EventDispatchLambda extends SuspendLambda implements Function2 {
    public final HttpEventHandler bridge;
    public final String eventName;

    public EventDispatchLambda(HttpEventHandler bridge, String eventName, Continuation completion) {
        super(2, completion);
        this.bridge = bridge;
        this.eventName = eventName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance bound to the new continuation, and the handler and
        // event name carry over unchanged.
        return new EventDispatchLambda(this.bridge, this.eventName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is created on every call instead of reusing this one, so the same lambda
        // object can be launched more than once.
        return ((EventDispatchLambda) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure passed in from the previous resumption is rethrown here, before any dispatch
        // happens.
        kotlin.ResultKt.throwOnFailure(result);
        this.bridge.client.dispatch(this.eventName);
        return Unit.INSTANCE;
    }
}
