/*
 * A two-argument coroutine lambda that completes with true when the value it receives is non-null
 * and false when it is null. The value is cast to the renderer error type. create copies the value
 * onto a fresh instance, and invoke runs that instance's body at once. The body has no suspension
 * point, so a call never suspends.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HISPj7KHQ7 extends SuspendLambda implements Function2 {
    public Object OooOOOo;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Arity 2 matches the (value, continuation) shape of Function2. The value is kept on the
        // new instance so that each call has its own copy.
        HISPj7KHQ7 lambda = new HISPj7KHQ7(2, continuation);
        lambda.OooOOOo = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast throws ClassCastException for any non-null value that is not the renderer error
        // type, so only that type, or null, reaches the body.
        return ((HISPj7KHQ7) create(
                (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.HISPj7KHQ7) value,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume result carries a failure, before the stored value is read.
        kotlin.ResultKt.throwOnFailure(result);
        // Completes with whether an error value was received.
        return (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.HISPj7KHQ7) OooOOOo
                != null;
    }

    public HISPj7KHQ7(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
