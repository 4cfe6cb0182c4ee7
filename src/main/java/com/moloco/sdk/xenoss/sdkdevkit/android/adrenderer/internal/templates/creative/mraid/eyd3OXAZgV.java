/*
 * Forwards MRAID update values to the page. The controller collects each OooOo0O from the Action's
 * event flow into this lambda. create stores the value on a fresh instance, and the body
 * dispatches the value's HISPj7KHQ7 field through the controller's EventRelay.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOo0O;

public final class eyd3OXAZgV extends SuspendLambda implements Function2 {
    public Object OooOOOo;
    public final DxDJysLV5r OooOOo0;

    public eyd3OXAZgV(DxDJysLV5r controller, Continuation continuation) {
        super(2, continuation);
        OooOOo0 = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        eyd3OXAZgV lambda = new eyd3OXAZgV(OooOOo0, continuation);
        lambda.OooOOOo = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Throws ClassCastException for any value that is not an OooOo0O.
        eyd3OXAZgV lambda = (eyd3OXAZgV) create((OooOo0O) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        OooOo0O update = (OooOo0O) OooOOOo;
        // Uses the same dispatch path as the controller's initial push, so later updates reach the
        // page in the same form as the first value.
        OooOOo0.BsUTWEAMAI.dispatch(update.HISPj7KHQ7);
        return Unit.INSTANCE;
    }
}
