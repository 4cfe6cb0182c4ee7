/*
 * Coroutine body that applies a uri, a start position and a play state to a video player in one
 * run. It passes the uri to the player's a method, seeks to the number in the seekToMillis holder,
 * then plays or pauses by the Boolean in the play holder. Both holders are read only when the body
 * runs, so it uses the values they contain at that moment.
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

public final class OoooO00 extends SuspendLambda implements Function2 {
    public final OooO0O0 OooOOOo;
    public final String OooOOo0;
    public final OooOOo OooOOo;
    public final OooOOo OooOOoo;

    public OoooO00(OooO0O0 player, String uri, OooOOo seekToMillis, OooOOo play, Continuation continuation) {
        super(2, continuation);
        this.OooOOOo = player;
        this.OooOOo0 = uri;
        this.OooOOo = seekToMillis;
        this.OooOOoo = play;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start builds a fresh copy that shares the same player, uri and holders; the scope
        // value is ignored.
        return new OoooO00(this.OooOOOo, this.OooOOo0, this.OooOOo, this.OooOOoo, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OoooO00) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        this.OooOOOo.a(this.OooOOo0);
        // Seeking comes after a(uri), so the position is applied once the uri has been handed
        // over; a non-Number in the holder fails this cast.
        this.OooOOOo.seekTo(((Number) this.OooOOo.HISPj7KHQ7).longValue());
        CoroutineContext coroutineContext = OoooOOo.HISPj7KHQ7;
        // A null or non-Boolean in the play holder makes this unboxing throw before play or pause
        // is called.
        if ((Boolean) this.OooOOoo.HISPj7KHQ7) {
            this.OooOOOo.play();
        } else {
            this.OooOOOo.pause();
        }
        return Unit.INSTANCE;
    }
}
