/*
 * Coroutine lambda that takes an ErrorReason and completes with true when it is non-null and false
 * when it is null. invoke builds a fresh instance through create, which captures the argument in
 * errorValue, then runs invokeSuspend straight through, so the lambda never suspends. An argument
 * that is not an ErrorReason fails the cast in invoke.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorReason;

public final class HasErrorCheck extends SuspendLambda implements Function2 {
    /**
     * Set only by create; invokeSuspend reads it back as an ErrorReason, so it stays null on an
     * instance made directly by the constructor.
     */
    public Object errorValue;

    public HasErrorCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HasErrorCheck hasErrorCheck = new HasErrorCheck(2, completion);
        hasErrorCheck.errorValue = value;
        return hasErrorCheck;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((HasErrorCheck) create((ErrorReason) error, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the null check runs.
        kotlin.ResultKt.throwOnFailure(result);
        return ((ErrorReason) this.errorValue) != null;
    }
}
