/*
 * Implements a two-argument suspend lambda that takes a Pair of a Boolean and a RenderError. It
 * yields true when the Boolean is true or the RenderError is non-null, and it never suspends.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RenderError;

public final class ErrorStateContinuation extends SuspendLambda implements Function2 {
    public Object data;

    public ErrorStateContinuation(int arity1, Continuation continuation) {
        super(arity1, continuation);
    }

    @Override
    public final Continuation create(Object value1, Continuation continuation) {
        // Each call builds a fresh instance with arity 2 that holds the given value, so no
        // instance ever carries two pairs.
        ErrorStateContinuation state =  new ErrorStateContinuation(2, continuation);
        state.data = value1;
        return state;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ErrorStateContinuation) create((Pair)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the pair is read.
        kotlin.ResultKt.throwOnFailure($result);
        Pair param = (Pair)this.data;
        boolean resumed = (Boolean)param.getFirst();
        RenderError error = (RenderError)param.getSecond();
        // For example, (false, null) gives false, while (false, someError) or (true, null) gives
        // true; the result is returned boxed as a Boolean.
        return resumed || error != null;
    }

}
