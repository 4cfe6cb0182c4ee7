/*
 * Coroutine body that calls onClick once when run and finishes with Unit, ignoring the value it is
 * invoked with. Each invocation goes through create, which builds a fresh instance, so instances
 * share only the onClick function.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs onClick for each click-through that the renderer emits.
 */
public final class OooOOO extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onClick;

    public OooOOO(Function0 onClick, Continuation continuation) {
        super(2, continuation);
        this.onClick = onClick;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OooOOO(this.onClick, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((OooOOO) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, so onClick does not run in that case.
        ResultKt.throwOnFailure(result);
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
