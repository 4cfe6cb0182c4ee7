/*
 * Coroutine body that, when run, hands a muted flag to the video player's b method and then
 * finishes at once.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OooO0O0;

public final class OoooOO0 extends SuspendLambda implements Function2 {
    public final OooO0O0 OooOOOo;
    public final boolean OooOOo0;

    /**
     * Unlike the holder-based bodies, muted is a plain boolean fixed at construction, so a new
     * value needs a new instance.
     */
    public OoooOO0(OooO0O0 player, boolean muted, Continuation continuation) {
        super(2, continuation);
        this.OooOOOo = player;
        this.OooOOo0 = muted;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies carry the same player and flag; the value argument is unused.
        return new OoooOO0(this.OooOOOo, this.OooOOo0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OoooOO0) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before the player is touched.
        kotlin.ResultKt.throwOnFailure(result);
        this.OooOOOo.b(this.OooOOo0);
        return Unit.INSTANCE;
    }
}
