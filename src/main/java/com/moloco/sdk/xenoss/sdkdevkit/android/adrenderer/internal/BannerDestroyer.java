/*
 * Coroutine body launched by AggregatedBannerView.destroy that tears down the view itself and then
 * the banner it currently holds.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdEventReceiver;

public final class BannerDestroyer extends SuspendLambda implements Function2 {
    public final AggregatedBannerView this$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it straight to completion;
        // the body never suspends.
        return ((BannerDestroyer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public BannerDestroyer(AggregatedBannerView aggregatedBannerView, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aggregatedBannerView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerDestroyer(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AggregatedBannerView aggregatedBannerView = this.this$0;
        // Runs the superclass destroy first, through the bridge, so it does not re-enter the
        // overridden destroy that launched this coroutine.
        AggregatedBannerView.access$super$destroy(aggregatedBannerView);
        AdEventReceiver access$getBannerImpl = AggregatedBannerView.access$getBannerImpl(aggregatedBannerView);
        // No banner may have been created yet, in which case only the superclass teardown happens.
        if (access$getBannerImpl != null) {
            access$getBannerImpl.destroy();
        }
        return Unit.INSTANCE;
    }
}
