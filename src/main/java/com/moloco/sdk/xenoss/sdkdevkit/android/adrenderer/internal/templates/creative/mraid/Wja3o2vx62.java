/*
 * Forwards viewability changes to the page. The MRAID controller collects each Boolean from the
 * viewability flow into this lambda. create unboxes the Boolean into OooOOOo on a fresh instance
 * that shares the controller, and the body sends the flag to the page through the controller's
 * EventRelay.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import com.selrabex.fotoaikeyboard.common.EventRelay;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Wja3o2vx62 extends SuspendLambda implements Function2 {
    public boolean OooOOOo;
    public final DxDJysLV5r OooOOo0;

    public Wja3o2vx62(DxDJysLV5r controller, Continuation continuation) {
        super(2, continuation);
        OooOOo0 = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Wja3o2vx62 lambda = new Wja3o2vx62(OooOOo0, continuation);
        // Unboxing throws NullPointerException on a null value, so only true or false are stored.
        lambda.OooOOOo = (Boolean) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean viewable = (Boolean) value;
        // Unboxes before create, so a null emission fails here.
        viewable.booleanValue();
        Wja3o2vx62 lambda = (Wja3o2vx62) create(viewable, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean viewable = OooOOOo;
        EventRelay relay = OooOOo0.BsUTWEAMAI;
        relay.getClass();
        // For a false emission the page receives mraidbridge.setIsViewable(false).
        relay.evaluateScript("mraidbridge.setIsViewable(" + viewable + ")");
        return Unit.INSTANCE;
    }
}
