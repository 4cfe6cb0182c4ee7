/*
 * Runs as a suspend lambda that asks the JVM to collect garbage when started, with no suspension
 * point and a Unit result.
 */
package com.selrabex.fotoaikeyboard.dialog;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GcCoroutine extends SuspendLambda implements Function2 {
    public GcCoroutine(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored, and each run gets a fresh instance with arity 2.
        return new GcCoroutine(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs it at once with Unit as the resume value.
        return ((GcCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; gc() is only a request, and the runtime may
        // ignore it.
        kotlin.ResultKt.throwOnFailure(obj);
        Runtime.getRuntime().gc();
        return Unit.INSTANCE;
    }
}
