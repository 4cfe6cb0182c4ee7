/*
 * A coroutine body that takes one Boolean and writes it into the shared
 * AdRendererImpl.isAdDisplayingFlow without suspending. create copies the argument into visible on
 * a new instance, and invoke runs that instance at once. As a result, every value gets its own
 * instance and the lambda that is passed in is never changed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class ErrorStateLambda extends SuspendLambda implements Function2 {
    /**
     * Holds the argument given to create; invokeSuspend publishes it.
     */
    public boolean visible;
    public final AdRendererImpl renderState;

    public ErrorStateLambda(AdRendererImpl initState, Continuation initStateCompletion) {
        super(2, initStateCompletion);
        this.renderState = initState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorStateLambda readyLambdaVar = new ErrorStateLambda(this.renderState, continuation);
        readyLambdaVar.visible = ((Boolean) obj).booleanValue();
        return readyLambdaVar;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The Boolean is unboxed and then boxed again, so a non-Boolean argument fails on the cast
        // before any state is touched.
        ErrorStateLambda readyLambdaVar = (ErrorStateLambda) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit itself and drops the result of
        // invokeSuspend.
        readyLambdaVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.visible;
        AdRendererImpl AdRendererImplVar = this.renderState;
        Boolean valueOf = Boolean.valueOf(z);
        StateFlow flowVar = AdRendererImplVar.isAdDisplayingFlow;
        // getClass() fails fast on a null flow; the field is typed as StateFlow, so the cast below
        // requires the object to really be a MutableStateFlow.
        flowVar.getClass();
        ((kotlinx.coroutines.flow.MutableStateFlow) flowVar).setValue(valueOf);
        return Unit.INSTANCE;
    }
}
