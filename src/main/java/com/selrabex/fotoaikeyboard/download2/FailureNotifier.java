package com.selrabex.fotoaikeyboard.download2;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.coroutinecontext.Continuation2;
import com.selrabex.fotoaikeyboard.functions.Unit;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambda;
import com.selrabex.fotoaikeyboard.util.AppUtils;

/**
 * Coroutine body that always reports false to the callback. FileExtractor launches it on the main
 * scope when the archive is encrypted and the password fails OooO0o.OooO0OO.
 */
public final class FailureNotifier extends SuspendLambda implements Function2 {
    public final Function1 callback;

    public FailureNotifier(Function1 function1, Continuation2 continuation2) {
        super(2, continuation2);
        this.callback = function1;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FailureNotifier(this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to the given continuation, so the callback must be passed on in
        // create.
        Object obj3 = create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        ((FailureNotifier) obj3).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfError(obj);
        // The body never suspends, so each launch calls the callback once.
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
