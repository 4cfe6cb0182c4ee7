package com.selrabex.fotoaikeyboard.instafont;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.continuation.Continuation2;
import com.selrabex.fotoaikeyboard.core.Unit;
import com.selrabex.fotoaikeyboard.coroutines.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.suspension.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.util.AppUtils;

/**
 * Coroutine body that passes false to the stored callback when the insert threw. The caller gets
 * the same false as for a closed database, so it cannot tell the two apart.
 */
public final class InsertFailureCallback extends SuspendLambda implements Function2 {
    public final Function1 callback;

    public InsertFailureCallback(Function1 function1, Continuation2 continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new InsertFailureCallback(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a new instance and returns Unit. A non-CoroutineScope first
        // argument makes the cast throw.
        InsertFailureCallback insertFailureCallback = (InsertFailureCallback) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        insertFailureCallback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfError(obj);
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
