/*
 * Coroutine body that only syncs a video player's play state: each run reads the Boolean in the
 * play holder and calls play when it is true, pause otherwise.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OooO0O0;

public final class OoooO0O extends SuspendLambda implements Function2 {
    public final OooO0O0 OooOOOo;
    public final OooOOo OooOOo0;

    /**
     * The holder is captured rather than its value, so a run sees whatever the holder contains
     * when it executes.
     */
    public OoooO0O(OooO0O0 player, OooOOo play, Continuation continuation) {
        super(2, continuation);
        this.OooOOOo = player;
        this.OooOOo0 = play;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Rebuilds the body with the same player and holder; the value argument is unused.
        return new OoooO0O(this.OooOOOo, this.OooOOo0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OoooO0O) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineContext coroutineContext = OoooOOo.HISPj7KHQ7;
        // A null or non-Boolean in the holder makes this cast or unboxing throw before either
        // call.
        if ((Boolean) this.OooOOo0.HISPj7KHQ7) {
            this.OooOOOo.play();
        } else {
            this.OooOOOo.pause();
        }
        return Unit.INSTANCE;
    }
}
