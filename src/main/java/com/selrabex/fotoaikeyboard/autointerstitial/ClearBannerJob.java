/*
 * A coroutine body that calls a stored callback and then clears the job field of the given
 * AutoIntState. create builds a fresh copy bound to a new continuation, and invoke runs that copy
 * at once. Each launch therefore gets its own instance, but every copy shares the same callback
 * and state.
 */
package com.selrabex.fotoaikeyboard.autointerstitial;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearBannerJob extends SuspendLambda implements Function2 {
    public final Function0 $callback;
    public final AutoIntState this$0;

    public ClearBannerJob(Function0 function0, AutoIntState autoIntState, Continuation continuation) {
        super(2, continuation);
        this.$callback = function0;
        this.this$0 = autoIntState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearBannerJob(this.$callback, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearBannerJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs the callback, then forgets the finished job.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so neither the callback nor the
        // reset runs in that case.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke();
        // This runs only after the callback returns normally; if the callback throws, job keeps
        // its old value.
        this.this$0.job = null;
        return Unit.INSTANCE;
    }
}
