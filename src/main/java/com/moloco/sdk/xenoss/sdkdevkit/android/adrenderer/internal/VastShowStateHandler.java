/*
 * Suspend lambda that turns each AdEvent from a VAST ad into a call on the owning banner view's
 * show listener. VISIBLE and INVISIBLE become onVisibilityChanged(true/false), IMPRESSION becomes
 * onImpression, and a VastAdError becomes onError. START, PAUSE, RESUME, SKIP and COMPLETE lead to
 * no call. create makes a fresh instance holding one event, and invoke runs it straight away.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdEventReceiver;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderVisibilityListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdEventType;

public final class VastShowStateHandler extends SuspendLambda implements Function2 {
    public Object result;
    public final VastBannerView owner;

    public VastShowStateHandler(VastBannerView vastBannerView, Continuation continuation) {
        super(2, continuation);
        this.owner = vastBannerView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        VastShowStateHandler vastShowStateHandler = new VastShowStateHandler(this.owner, continuation);
        // The event is kept in result, which invokeSuspend later reads as the event to handle.
        vastShowStateHandler.result = value;
        return vastShowStateHandler;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        // The first argument must be an AdEvent, or the cast throws ClassCastException.
        VastShowStateHandler vastShowStateHandler = (VastShowStateHandler) create((AdEvent) event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so invoke runs it to the end and returns Unit without
        // waiting.
        vastShowStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failed Result, its exception is rethrown here before
        // any event is handled.
        kotlin.ResultKt.throwOnFailure(previousResult);
        AdEvent adEvent = (AdEvent) this.result;
        boolean areEqual = Intrinsics.areEqual(adEvent, VastAdEventType.VISIBLE);
        // Each branch fetches the listener at handling time, and when it is null the event is
        // dropped.
        AdEventReceiver adEventReceiver = this.owner;
        if (areEqual) {
            AdRenderVisibilityListener adShowListener = (AdRenderVisibilityListener) adEventReceiver.getAdShowListener();
            if (adShowListener != null) {
                adShowListener.onVisibilityChanged(true);
            }
        } else if (Intrinsics.areEqual(adEvent, VastAdEventType.INVISIBLE)) {
            AdRenderVisibilityListener adShowListener2 = (AdRenderVisibilityListener) adEventReceiver.getAdShowListener();
            if (adShowListener2 != null) {
                adShowListener2.onVisibilityChanged(false);
            }
        } else if (Intrinsics.areEqual(adEvent, VastAdEventType.IMPRESSION)) {
            AdRenderListener adShowListener3 = (AdRenderVisibilityListener) adEventReceiver.getAdShowListener();
            if (adShowListener3 != null) {
                adShowListener3.onImpression();
            }
        } else if (adEvent instanceof VastAdError) {
            AdRenderListener adShowListener4 = (AdRenderVisibilityListener) adEventReceiver.getAdShowListener();
            if (adShowListener4 != null) {
                // The listener receives the error carried by the event, not the event itself.
                adShowListener4.onError(((VastAdError) adEvent).error);
            }
        } else if (Intrinsics.areEqual(adEvent, VastAdEventType.START) || Intrinsics.areEqual(adEvent, VastAdEventType.PAUSE) || Intrinsics.areEqual(adEvent, VastAdEventType.RESUME) || Intrinsics.areEqual(adEvent, VastAdEventType.SKIP)) {
        } else {
            Intrinsics.areEqual(adEvent, VastAdEventType.COMPLETE);
        }
        return Unit.INSTANCE;
    }
}
