/*
 * A coroutine body that wraps a no-argument action so it can be launched as a suspend lambda.
 * invoke builds a new instance for the given continuation, runs the action immediately in the
 * caller and returns Unit. Any exception thrown by the action reaches the caller.
 */
package com.selrabex.fotoaikeyboard.download3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RunActionTask extends SuspendLambda implements Function2 {
    public final Function0 $action;

    public RunActionTask(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.$action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the action is captured, so every copy made by create runs the same action.
        return new RunActionTask(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RunActionTask task = (RunActionTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result is a failure, it is rethrown here before the action runs.
        ResultKt.throwOnFailure(obj);
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
