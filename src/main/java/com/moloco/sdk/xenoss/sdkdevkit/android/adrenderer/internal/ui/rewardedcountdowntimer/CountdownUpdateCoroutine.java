/*
 * A two-argument suspend block that does no work. Invoking it creates a fresh copy bound to the
 * given continuation and runs its body at once; the body only rethrows a failed result and
 * otherwise completes with Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CountdownUpdateCoroutine extends SuspendLambda implements Function2 {
    public final int variant;

    public CountdownUpdateCoroutine(int variant, Continuation continuation2) {
        super(2, continuation2);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CountdownUpdateCoroutine(variant, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CountdownUpdateCoroutine countdownUpdateCoroutine = (CountdownUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned directly.
        countdownUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the exception held in obj when it is a failed Result; a normal value, such as the
        // Unit passed by invoke, falls through, and variant plays no part.
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
