/*
 * Wraps a no-argument callback as a coroutine block taking a CoroutineScope and a Continuation so
 * that it can be launched; running it calls the callback once and returns Unit without suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ClickSuspendLambda extends SuspendLambda implements Function2 {
    public final Function0 $onClick;

    public ClickSuspendLambda(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$onClick = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the new continuation but sharing the same
        // callback.
        return new ClickSuspendLambda(this.$onClick, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ClickSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the callback runs.
        ResultKt.throwOnFailure(obj);
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}
