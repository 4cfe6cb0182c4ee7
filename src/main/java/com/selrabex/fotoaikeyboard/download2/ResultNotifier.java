/*
 * Hands a fixed boolean to the callback when run; FileExtractor launches it on the main scope once
 * the progress monitor is ready, with true only when no entry failed and the destination count
 * check passed. create copies callback and result into a fresh instance for each continuation, and
 * invoke builds that instance and runs the body at once; throwOnFailure rethrows a failed incoming
 * result before the callback is reached.
 */
package com.selrabex.fotoaikeyboard.download2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResultNotifier extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final boolean result;

    public ResultNotifier(Function1 function1, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.callback = function1;
        this.result = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResultNotifier(this.callback, this.result, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((ResultNotifier) obj3).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.callback.invoke(Boolean.valueOf(this.result));
        return Unit.INSTANCE;
    }
}
