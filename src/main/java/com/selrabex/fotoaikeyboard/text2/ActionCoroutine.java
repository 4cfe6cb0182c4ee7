/*
 * Wraps a no-argument action as a coroutine body that can be passed to CoroutineLauncher.launch.
 * invoke builds a fresh instance tied to the given continuation and runs invokeSuspend on it at
 * once. invokeSuspend rethrows a failed resume result, otherwise calls the action and returns
 * Unit, and never suspends.
 */
package com.selrabex.fotoaikeyboard.text2;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActionCoroutine extends SuspendLambda implements Function2 {
    public final Function0 action;

    public ActionCoroutine(Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ActionCoroutine(this.action, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        // Each call gets its own instance bound to its own continuation; create ignores the scope
        // argument.
        ActionCoroutine actionCoroutine = (ActionCoroutine) create(coroutineScope, continuation2);
        Unit unit = Unit.INSTANCE;
        actionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
