/*
 * A coroutine body that takes one Boolean and writes it into the shared AdRendererImpl.loadedFlow
 * without suspending. create puts the argument into visible on a new instance, and invoke runs
 * that instance and returns Unit. Because of this, each value gets its own instance, even though
 * the class name suggests visibility rather than loading.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class VisibilityUpdateLambda extends SuspendLambda implements Function2 {
    /**
     * The argument given to create, which invokeSuspend writes into loadedFlow.
     */
    public boolean visible;
    public final AdRendererImpl renderState;

    public VisibilityUpdateLambda(AdRendererImpl initState, Continuation initStateCompletion) {
        super(2, initStateCompletion);
        this.renderState = initState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VisibilityUpdateLambda readyLambdaVar = new VisibilityUpdateLambda(this.renderState, continuation);
        readyLambdaVar.visible = ((Boolean) obj).booleanValue();
        return readyLambdaVar;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The argument must be a Boolean; any other type fails on this cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        VisibilityUpdateLambda readyLambdaVar = (VisibilityUpdateLambda) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped because the body finishes without suspending.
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
        StateFlow flowVar = AdRendererImplVar.loadedFlow;
        // getClass() throws on a null loadedFlow, and the cast below requires a MutableStateFlow
        // behind the StateFlow type.
        flowVar.getClass();
        ((kotlinx.coroutines.flow.MutableStateFlow) flowVar).setValue(valueOf);
        return Unit.INSTANCE;
    }
}
