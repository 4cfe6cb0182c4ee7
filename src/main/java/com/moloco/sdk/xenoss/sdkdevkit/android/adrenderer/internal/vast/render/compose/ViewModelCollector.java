/*
 * Suspend block that forwards each PlaybackState value it receives to the one-argument callback
 * held in a MutableState. PlaybackEffectHandler attaches it to the player's duration flow.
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
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackState;

public final class ViewModelCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final MutableState viewModelCallback;

    public ViewModelCollector(MutableState vvalueholder, Continuation pcontinuation) {
        super(2, pcontinuation);
        this.viewModelCallback = vvalueholder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each value gets its own instance sharing the same state holder, with the value stored
        // where invokeSuspend reads it.
        ViewModelCollector ViewModelCollector = new ViewModelCollector(this.viewModelCallback, continuation2);
        ViewModelCollector.value = obj;
        return ViewModelCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value is cast to PlaybackState here, so any other type throws ClassCastException
        // before the callback runs.
        return ((ViewModelCollector) create((PlaybackState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PlaybackState playbackState = (PlaybackState) this.value;
        CoroutineContext coroutineContext = VideoPlayerComposable.defaultScope;
        ((Function1) this.viewModelCallback.getValue()).invoke(playbackState);
        return Unit.INSTANCE;
    }
}
