/*
 * Drives a VideoPlayerImpl's engine from a pair of boolean flags. invoke receives the latest pair
 * and copies it into a fresh instance bound to the same player. It then runs that instance's body
 * at once, which calls the engine's play when both flags are true and pause otherwise.
 * VideoPlayerImpl creates one template instance and hands it to a CombinedCollector, and each call
 * to invoke produces exactly one play or pause call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlayPauseCollector extends SuspendLambda implements Function3 {
    public boolean hasFocus;
    public boolean isReady;
    public final VideoPlayerImpl this$0;

    public PlayPauseCollector(VideoPlayerImpl videoPlayerImpl, Continuation continuation) {
        super(3, continuation);
        this.this$0 = videoPlayerImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean focus = (Boolean) obj;
        boolean ready = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps each pair of flags in its own fields instead of
        // overwriting the template instance's state.
        PlayPauseCollector playPauseCollector = new PlayPauseCollector(this.this$0, continuation);
        playPauseCollector.hasFocus = focus;
        playPauseCollector.isReady = ready;
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it finishes synchronously here and invoke always returns
        // Unit.
        playPauseCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The argument is Unit, so this passes; it would rethrow only if a failure result were
        // resumed into the body.
        kotlin.ResultKt.throwOnFailure(obj);
        // Playback only runs while both combined flags are set
        if (this.hasFocus && this.isReady) {
            this.this$0.delegate.play();
        } else {
            this.this$0.delegate.pause();
        }
        return Unit.INSTANCE;
    }
}
