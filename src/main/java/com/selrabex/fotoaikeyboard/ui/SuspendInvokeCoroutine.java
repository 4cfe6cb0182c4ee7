/*
 * Wraps an AppExitCallback in a two-argument suspend lambda so that coroutine code can run it.
 * Each invoke builds a fresh instance through create and runs its body at once. The body calls the
 * callback and completes with Unit without ever suspending.
 */
package com.selrabex.fotoaikeyboard.ui;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks5.AppExitCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SuspendInvokeCoroutine extends SuspendLambda implements Function2 {
    public final AppExitCallback action;

    public SuspendInvokeCoroutine(AppExitCallback action, Continuation continuation2) {
        super(2, continuation2);
        this.action = action;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The value argument is ignored; the new instance keeps the same action and is bound to
        // the given completion.
        return new SuspendInvokeCoroutine(action, completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        final SuspendInvokeCoroutine coroutine = (SuspendInvokeCoroutine) create((CoroutineScope) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure, throwOnFailure throws it, and the action does
        // not run.
        ResultKt.throwOnFailure(result);
        action.invoke();
        return Unit.INSTANCE;
    }
}
