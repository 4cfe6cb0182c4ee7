package com.selrabex.fotoaikeyboard.download2;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.coroutines.Continuation2;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambda;
import com.selrabex.fotoaikeyboard.lang.Unit;
import com.selrabex.fotoaikeyboard.suspension.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.util.AppUtils;

/**
 * Coroutine body that invokes a no-argument callback once and then finishes with Unit.
 */
public final class CallbackContinuation extends SuspendLambda implements Function2 {
    public final Function0 $callback;

    public CallbackContinuation(Function0 function0, Continuation2 continuation2) {
        super(2, continuation2);
        this.$callback = function0;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // A new instance is made per start, sharing the captured callback.
        return new CallbackContinuation(this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The callback is reached only after throwIfError returns normally. Nothing here suspends.
        AppUtils.throwIfError(obj);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
