/*
 * Coroutine body that calls a stored one-argument function with a stored value. create makes a new
 * instance with the same function and value, and invoke runs that instance's body at once and
 * returns Unit without suspending.
 */
package com.selrabex.fotoaikeyboard.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InvokeBlockContinuation extends SuspendLambda implements Function2 {

    public final Function1 block;
    public final Object value;

    public InvokeBlockContinuation(Function1 block, Object value, Continuation completion) {
        super(2, completion);
        this.block = block;
        this.value = value;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // The scope argument is not kept; only the function, the value and the new completion
        // carry over.
        return new InvokeBlockContinuation(this.block, this.value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        InvokeBlockContinuation cont =
                (InvokeBlockContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Any exception from the function passes out of invokeSuspend and invoke to the caller.
        this.block.invoke(this.value);
        return Unit.INSTANCE;
    }
}
