/*
 * Defers one call to a LambdaDispatcher with a captured string key, packaged as a two-argument
 * suspend lambda. invoke creates a copy bound to the supplied continuation through create and runs
 * its body at once with Unit, so the dispatcher is called synchronously inside invoke.
 */
package com.selrabex.fotoaikeyboard.suggestion;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InvokeCallbackCoroutine extends SuspendLambda implements Function2 {
    public final LambdaDispatcher $callback;
    public final String $key;

    public InvokeCallbackCoroutine(LambdaDispatcher lambdaDispatcher, String str, Continuation $completion) {
        super(2, $completion);
        $callback=lambdaDispatcher;
        $key=str;
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // This call is the body's only effect, and any exception from the dispatcher propagates
        // out of invoke.
        $callback.invoke($key);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke( Object coroutineScope,  Object continuation) {
        InvokeCallbackCoroutine coroutine = (InvokeCallbackCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final  Continuation create( Object value,  Continuation $completion) {
        return new InvokeCallbackCoroutine($callback, $key,  $completion);
    }
}
