/*
 * Coroutine body that copies a Boolean into the owning BannerRenderer's loadedState, finishing
 * without suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateForwarder extends SuspendLambda implements Function2 {
    public boolean Z$0;
    public final BannerRenderer this$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes and reboxes the argument; a non-Boolean first argument fails here with a
        // ClassCastException.
        boolean z = ((Boolean) obj).booleanValue();
        return ((StateForwarder) create(Boolean.valueOf(z), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public StateForwarder(BannerRenderer bannerRenderer, Continuation continuation) {
        super(2, continuation);
        this.this$0 = bannerRenderer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateForwarder stateForwarder = new StateForwarder(this.this$0, continuation);
        // The value rides on the new instance's Z$0, which invokeSuspend reads back.
        stateForwarder.Z$0 = ((Boolean) obj).booleanValue();
        return stateForwarder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.Z$0;
        MutableStateFlow mutableStateFlow = this.this$0.loadedState;
        Boolean valueOf = Boolean.valueOf(z);
        ((kotlinx.coroutines.flow.MutableStateFlow) mutableStateFlow).setValue(valueOf);
        return Unit.INSTANCE;
    }
}
