/*
 * A coroutine body that takes one Boolean and writes it into the shared AdRendererImpl state
 * without suspending. create stores the argument in visible on a new instance, and invoke runs
 * that instance straight away, so the same object is never reused for a second value. Its only
 * output is the state write; invoke always returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Writes each reported boolean into renderState.isClosedFlow.
 */
public final class ReadyStateLambda extends SuspendLambda implements Function2 {
    /**
     * Set only by create, then read once by invokeSuspend.
     */
    public boolean visible;
    public final AdRendererImpl renderState;

    /**
     * The arity of 2 matches the two arguments taken by invoke: the value and the continuation.
     */
    public ReadyStateLambda(AdRendererImpl initState, Continuation initStateCompletion) {
        super(2, initStateCompletion);
        this.renderState = initState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadyStateLambda readyLambdaVar = new ReadyStateLambda(this.renderState, continuation);
        readyLambdaVar.visible = ((Boolean) obj).booleanValue();
        return readyLambdaVar;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast to Boolean fails for any other argument type before create runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ReadyStateLambda readyLambdaVar = (ReadyStateLambda) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Nothing here suspends, so the result of invokeSuspend is ignored and Unit is returned.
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
        StateFlow flowVar = AdRendererImplVar.isClosedFlow;
        // getClass() fails on a null flow before the cast to MutableStateFlow is attempted.
        flowVar.getClass();
        // Each value replaces the one before, so observers of isClosedFlow see every change.
        ((kotlinx.coroutines.flow.MutableStateFlow) flowVar).setValue(valueOf);
        return Unit.INSTANCE;
    }
}
