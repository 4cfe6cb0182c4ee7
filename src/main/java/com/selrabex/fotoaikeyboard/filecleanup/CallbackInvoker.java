/*
 * Wraps a no-argument callback as a two-argument coroutine body so it can be launched in a
 * coroutine scope. invoke builds a fresh copy through create and runs invokeSuspend at once, which
 * calls the callback and completes with Unit.
 */
package com.selrabex.fotoaikeyboard.filecleanup;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;

public final class CallbackInvoker extends SuspendLambda implements Function2 {
    public final Function0 task;

    public CallbackInvoker(Function0 function0, Continuation continuation3) {
        super(2, continuation3);
        this.task = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped, so only the stored task and the new continuation carry
        // over to the copy.
        return new CallbackInvoker(this.task, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallbackInvoker invoker = (CallbackInvoker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.task.invoke();
        return Unit.INSTANCE;
    }
}
