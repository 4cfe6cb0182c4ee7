package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.coroutines.Continuation2;
import com.selrabex.fotoaikeyboard.continuations.SuspendLambda;
import com.selrabex.fotoaikeyboard.lang.Unit;
import com.selrabex.fotoaikeyboard.flow.StateFlow;
import com.selrabex.fotoaikeyboard.util.AppUtils;

/**
 * Writes the first reported boolean into renderState.loadedFlow. Later values are dropped.
 */
public final class VisibilityUpdateLambda extends SuspendLambda implements Function2 {
    public boolean visible;
    public final AdRendererImpl renderState;

    public VisibilityUpdateLambda(AdRendererImpl initState, Continuation2 initStateCompletion) {
        super(2, initStateCompletion);
        this.renderState = initState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        VisibilityUpdateLambda readyLambdaVar = new VisibilityUpdateLambda(this.renderState, continuation);
        // Only a Boolean argument is accepted here. Anything else fails the cast with
        // ClassCastException.
        readyLambdaVar.visible = ((Boolean) obj).booleanValue();
        return readyLambdaVar;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        VisibilityUpdateLambda readyLambdaVar = (VisibilityUpdateLambda) create(Boolean.valueOf(booleanValue), (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body right away and returns Unit whatever invokeSuspend returns.
        readyLambdaVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result goes to throwIfError before any state is read.
        AppUtils.throwIfError(obj);
        boolean z = this.visible;
        AdRendererImpl AdRendererImplVar = this.renderState;
        Boolean valueOf = Boolean.valueOf(z);
        StateFlow flowVar = AdRendererImplVar.loadedFlow;
        // Throws NullPointerException if loadedFlow is null.
        flowVar.getClass();
        // Succeeds only while the flow is still null, so the first value wins. For example, a true
        // followed by a false leaves true.
        flowVar.compareAndSet(null, valueOf);
        return Unit.INSTANCE;
    }
}
