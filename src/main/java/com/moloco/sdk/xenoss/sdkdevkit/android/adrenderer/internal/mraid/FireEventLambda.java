/*
 * Suspend block that takes a ValueWrapper and hands its value to the fire method of the ad base's
 * MraidBridge. It finishes in one step with Unit and never suspends.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class FireEventLambda extends SuspendLambda implements Function2 {
    public Object value$delegate;
    public final MraidAdBase this$0;

    public FireEventLambda(MraidAdBase adBase, Continuation completion) {
        super(2, completion);
        this.this$0 = adBase;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new copy per call keeps each invocation's argument apart from other runs of the same
        // block.
        FireEventLambda l = new FireEventLambda(this.this$0, completion);
        l.value$delegate = value;
        return l;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a ValueWrapper, or this cast throws ClassCastException before
        // anything is fired.
        value = (Object) ((FireEventLambda) this.create((ValueWrapper) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any event reaches the bridge.
        ResultKt.throwOnFailure(result);
        ValueWrapper wrapper = (ValueWrapper) this.value$delegate;
        // There is no suspension point, so the label is never read and the result is always Unit.
        this.this$0.dispatcher.fire(wrapper.value);
        return Unit.INSTANCE;
    }
}
