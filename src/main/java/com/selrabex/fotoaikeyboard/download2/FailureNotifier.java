/*
 * create copies the callback into a new instance tied to the given continuation, and invoke builds
 * one from the scope and continuation and runs its body at once with Unit, so launching it costs
 * no suspension.
 */
package com.selrabex.fotoaikeyboard.download2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that always reports false to the callback. FileExtractor launches it on the main
 * scope when the archive is encrypted and the password fails AppEventsHelper.hasText.
 */
public final class FailureNotifier extends SuspendLambda implements Function2 {
    public final Function1 callback;

    public FailureNotifier(Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FailureNotifier(this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((FailureNotifier) obj3).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the incoming result is a failure, and in that case the
        // callback receives nothing rather than false.
        kotlin.ResultKt.throwOnFailure(obj);
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
