/*
 * Coroutine body that runs a captured Function0 once and completes with Unit. create hands the
 * same action to a new instance for each run, and invoke calls invokeSuspend directly and always
 * returns Unit, whatever the action does. The Unit argument carries no data and is ignored.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;

public final class InvokeFunctionJob extends SuspendLambda implements Function2 {
    public final Function0 action;

    public InvokeFunctionJob(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InvokeFunctionJob(this.action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A non-Unit first argument fails this cast before the action runs.
        InvokeFunctionJob job = (InvokeFunctionJob) create((Unit) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the action is skipped when resuming with an
        // exception.
        kotlin.ResultKt.throwOnFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
