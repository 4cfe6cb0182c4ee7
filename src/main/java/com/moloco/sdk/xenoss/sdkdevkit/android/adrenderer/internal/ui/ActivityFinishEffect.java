/*
 * Suspend lambda that captures an Activity and a flag and, when run, passes the activity to
 * OooOO0O.eyd3OXAZgV only if the flag is true. invoke makes a fresh copy bound to the given
 * continuation, runs its body once, and returns Unit without suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityFinishEffect extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements com.selrabex.fotoaikeyboard.functions.Function2 {
    public final Activity $coroutineReturnValue;
    public final boolean $rememberCoroutineScope;

    public ActivityFinishEffect(boolean rememberCoroutineScope, Activity activity, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.$rememberCoroutineScope = rememberCoroutineScope;
        this.$coroutineReturnValue = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own instance, so the captured flag and activity travel with the new
        // continuation.
        return new ActivityFinishEffect(this.$rememberCoroutineScope, this.$coroutineReturnValue, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ActivityFinishEffect effect = (ActivityFinishEffect) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, before any work happens.
        kotlin.ResultKt.throwOnFailure(result);
        if (this.$rememberCoroutineScope) {
            com.selrabex.fotoaikeyboard.app.util.OooOO0O.eyd3OXAZgV(this.$coroutineReturnValue);
        }
        return kotlin.Unit.INSTANCE;
    }
}
