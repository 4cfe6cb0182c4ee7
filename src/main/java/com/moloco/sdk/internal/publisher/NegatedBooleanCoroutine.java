/*
 * Two-argument suspend function that returns the logical negation of a Boolean. create stores the
 * unboxed argument in a fresh instance, and invokeSuspend returns it inverted, for example true
 * gives false. It completes without suspending.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NegatedBooleanCoroutine extends SuspendLambda implements Function2 {
    public boolean value;

    public NegatedBooleanCoroutine(int p0, Continuation completion) {
        super(p0, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Arity 2 is fixed here to match the two-argument invoke, whatever arity the current
        // instance was built with.
        NegatedBooleanCoroutine nVar = new NegatedBooleanCoroutine(2, completion);
        // Unboxing a null Boolean throws a NullPointerException, so the argument must be non-null.
        nVar.value = (Boolean) obj;
        return nVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NegatedBooleanCoroutine) create(((Boolean) obj), ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean z = this.value;
        return Boolean.valueOf(!z);
    }
}
