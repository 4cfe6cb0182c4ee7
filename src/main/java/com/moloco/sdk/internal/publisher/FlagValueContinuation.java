/*
 * Wraps a boolean in a two-argument suspend lambda that returns it unchanged; invoke builds a
 * fresh instance through create and runs it at once, so no state carries over between calls.
 */
package com.moloco.sdk.internal.publisher;

import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Suspend lambda that yields the flag it receives unchanged. */
public final class FlagValueContinuation extends SuspendLambda implements Function2 {
    public boolean flag;

    public FlagValueContinuation(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        FlagValueContinuation flagValueContinuation = new FlagValueContinuation(2, continuation2);
        flagValueContinuation.flag = ((Boolean) obj).booleanValue();
        return flagValueContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // Unboxing rejects a null argument with NullPointerException before create runs.
        bool.booleanValue();
        return ((FlagValueContinuation) create(bool, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows only when a failed Result arrives; the invoke path always passes Unit, so
        // it never throws there.
        kotlin.ResultKt.throwOnFailure(obj);
        // The boolean is boxed on return, e.g. an input of true yields Boolean.TRUE.
        return this.flag;
    }
}
