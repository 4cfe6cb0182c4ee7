/*
 * Delivers false to a stored boolean callback as a coroutine body. InsertFontCoroutine launches it
 * on AppScopes.mainScope when inserting the font into the database throws. invoke copies the
 * lambda through create, then runs invokeSuspend at once with Unit, so the throwOnFailure check
 * passes and the callback is called once per invocation.
 */
package com.selrabex.fotoaikeyboard.instafont;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InsertFailureCallback extends SuspendLambda implements Function2 {
    public final Function1 callback;

    public InsertFailureCallback(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertFailureCallback(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsertFailureCallback insertFailureCallback = (InsertFailureCallback) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        insertFailureCallback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a Kotlin Result failure; on the invoke path the value
        // is Unit, so this never throws.
        kotlin.ResultKt.throwOnFailure(obj);
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
