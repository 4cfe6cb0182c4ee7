/*
 * Suspend lambda that, when run, hands the Wja3o2vx62.eyd3OXAZgV value to the captured linear ad.
 * Its body never suspends, so one invocation finishes the work at once.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.Wja3o2vx62;

public final class PlaybackStartAction extends SuspendLambda implements Function2 {
    public final SJowARcXwM linearAd;

    public PlaybackStartAction(SJowARcXwM linearAd, Continuation continuation) {
        super(2, continuation);
        this.linearAd = linearAd;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackStartAction(this.linearAd, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create with the given continuation and runs it
        // directly, returning Unit whatever invokeSuspend returns.
        PlaybackStartAction action = (PlaybackStartAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the ad is touched.
        ResultKt.throwOnFailure(obj);
        this.linearAd.Wja3o2vx62(Wja3o2vx62.eyd3OXAZgV);
        return Unit.INSTANCE;
    }
}
