/*
 * Coroutine body that configures and starts one Google Mobile Ads native ad request. invoke
 * creates a fresh copy bound to the given continuation and runs invokeSuspend on it directly.
 * invokeSuspend builds an AdLoader for the stored unit id, attaches AdCallbacks for the loaded
 * native ad and NativeAdEventTracker2 for ad events, then calls loadAd. Nothing here suspends: the
 * ad result arrives later on those SDK callbacks, not as this coroutine's return value.
 */
package com.selrabex.fotoaikeyboard.nativead3;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.adparams.EventParam;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.dismissListeners.AdCallbacks;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NativeAdLoader2 extends SuspendLambda implements Function2 {
    public final String adUnitId;

    public final AdDataModel adModel;

    public final boolean autoReload;

    public final EventParam options;

    public final String placement;

    public final NativeAdListener listener;

    public final boolean muted;

    public final String tag;

    public final Context context;

    public NativeAdLoader2(Context context, String adUnitId, AdDataModel adModel, String placement, NativeAdListener listener, String tag, boolean muted, boolean autoReload, EventParam options, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.adUnitId = adUnitId;
        this.adModel = adModel;
        this.placement = placement;
        this.listener = listener;
        this.tag = tag;
        this.muted = muted;
        this.autoReload = autoReload;
        this.options = options;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String adTag = this.tag;
        boolean isMuted = this.muted;
        // create ignores the scope argument and copies every captured field into a new instance
        // tied to completion, so each invocation runs on its own object.
        return new NativeAdLoader2(this.context, this.adUnitId, this.adModel, this.placement, this.listener, adTag, isMuted, this.autoReload, this.options, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NativeAdLoader2 task = (NativeAdLoader2) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns COROUTINE_SUSPENDED in this body, so Unit comes back at once
        // without waiting for the ad request to finish.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failed Result; on the direct path from invoke it
        // is Unit and passes.
        kotlin.ResultKt.throwOnFailure(result);
        AdLoader.Builder builder = new AdLoader.Builder(this.context, this.adUnitId);
        NativeAdListener nativeListener = this.listener;
        String adTag = this.tag;
        AdDataModel model = this.adModel;
        String adPlacement = this.placement;
        builder = builder.forNativeAd(new AdCallbacks(model, adPlacement, nativeListener, adTag));
        nativeListener = this.listener;
        adPlacement = this.placement;
        String unitId = this.adUnitId;
        model = this.adModel;
        Context adContext = this.context;
        adTag = this.tag;
        boolean isMuted = this.muted;
        // The tracker gets the unit id, context, mute flag, reload flag and options as well as the
        // listener, none of which AdCallbacks receives except the listener, model, placement and
        // tag.
        builder = builder.withAdListener(new NativeAdEventTracker2(adTag, adPlacement, unitId, model, adContext, isMuted, this.autoReload, this.options, nativeListener));
        // AdChoices placement 1 is the SDK's top-right corner constant.
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setAdChoicesPlacement(1).build();
        // loadAd sends a default AdRequest with no extras and returns immediately; success or
        // failure is reported only through the two callbacks attached above.
        builder.withNativeAdOptions(adOptions).build().loadAd(new AdRequest.Builder().build());
        return Unit.INSTANCE;
    }
}
