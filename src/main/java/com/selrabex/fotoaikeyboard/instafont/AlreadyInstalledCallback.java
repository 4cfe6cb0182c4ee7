/*
 * Delivers a true result to a stored boolean callback as a coroutine body. InsertFontCoroutine
 * launches it on AppScopes.mainScope when AndroidContexts.defaultEnabled is set, so the caller
 * hears success without any database write. invoke builds a fresh copy through create and runs
 * invokeSuspend straight away, which completes in one step with no suspension point.
 */
package com.selrabex.fotoaikeyboard.instafont;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AlreadyInstalledCallback extends SuspendLambda implements Function2 {
    /**
     * Receives Boolean.TRUE once per run, and every copy made by create shares it.
     */
    public final Function1 callback;

    public AlreadyInstalledCallback(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlreadyInstalledCallback(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlreadyInstalledCallback alreadyInstalledCallback = (AlreadyInstalledCallback) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        alreadyInstalledCallback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
