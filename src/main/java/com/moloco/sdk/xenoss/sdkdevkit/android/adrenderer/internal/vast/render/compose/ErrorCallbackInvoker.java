/*
 * Suspend block of arity two that, for each value it is handed, casts the value to AdError and
 * passes it to the one-argument callback held in a Compose MutableState. PlaybackEffectHandler
 * attaches it to the player's wrapped progress flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError;

public final class ErrorCallbackInvoker extends SuspendLambda implements Function2 {
    public Object value;

    public final MutableState onError;

    public ErrorCallbackInvoker(MutableState vvalueholder, Continuation pcontinuation) {
        super(2, pcontinuation);
        this.onError = vvalueholder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each value gets a fresh instance that shares the same state holder, and the value is
        // stored in the field invokeSuspend reads.
        ErrorCallbackInvoker ErrorCallbackInvoker = new ErrorCallbackInvoker(this.onError, continuation2);
        ErrorCallbackInvoker.value = obj;
        return ErrorCallbackInvoker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to AdError happens here, so a value of any other type throws ClassCastException
        // before the callback runs.
        return ((ErrorCallbackInvoker) create((AdError) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AdError adError = (AdError) this.value;
        CoroutineContext coroutineContext = VideoPlayerComposable.defaultScope;
        ((Function1) this.onError.getValue()).invoke(adError);
        return Unit.INSTANCE;
    }
}
