/*
 * Coroutine body that takes a Boolean and writes it into the owning AggregatedBannerView's
 * loadingState, so the value appears on the view's loadingStateFlow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowStateForwarder extends SuspendLambda implements Function2 {
    public boolean Z$0;
    public final AggregatedBannerView this$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = ((Boolean) obj).booleanValue();
        return ((ShowStateForwarder) create(Boolean.valueOf(z), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowStateForwarder(AggregatedBannerView aggregatedBannerView, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aggregatedBannerView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowStateForwarder showStateForwarder = new ShowStateForwarder(this.this$0, continuation);
        // Each create copies the incoming Boolean into Z$0 on a new instance, so one value is tied
        // to one run.
        showStateForwarder.Z$0 = ((Boolean) obj).booleanValue();
        return showStateForwarder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.Z$0;
        MutableStateFlow mutableStateFlow = this.this$0.loadingState;
        Boolean valueOf = Boolean.valueOf(z);
        ((kotlinx.coroutines.flow.MutableStateFlow) mutableStateFlow).setValue(valueOf);
        return Unit.INSTANCE;
    }
}
