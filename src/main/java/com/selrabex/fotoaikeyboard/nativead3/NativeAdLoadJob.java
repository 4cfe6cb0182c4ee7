/*
 * Coroutine body that marks an AdDataModel as loading and issues an AdMob native ad request for
 * one ad unit. The loaded ad goes to NativeAdLoadedHandler, and the load lifecycle events go to
 * NativeAdEventTracker. The body never suspends, so it finishes as soon as the request is issued
 * and results arrive later through those callbacks.
 */
package com.selrabex.fotoaikeyboard.nativead3;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.fotoaikeyboard.ad.NativeAdLoadedHandler;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Coroutine body that requests a native ad for the given ad unit and wires up its listeners. */
public final class NativeAdLoadJob extends SuspendLambda implements Function2 {
    /**
     * May be null. It is then neither marked loading here nor passed to the handlers as a model.
     */
    public final AdDataModel adDataModel;
    /**
     * Passed only to NativeAdEventTracker, not to the loaded-ad handler.
     */
    public final Function0 cachedCallback;
    public final Context context;
    public final String actName;
    public final NativeAdListener nativeListener;

    public final String adUnitId;
    public final String adFrom;
    /**
     * Position of this ad, passed to both the loaded-ad handler and the event tracker.
     */
    public final int adIndex;



    public final CommonAdModelListener modelListener;
    public NativeAdLoadJob(final AdDataModel adDataModel, final Context context, final String adUnitId, final String actName, final CommonAdModelListener modelListener, final int adIndex, final NativeAdListener nativeListener, final String adFrom, final Function0 cachedCallback, final Continuation c) {
        // 2 is the lambda's arity, matching the (scope, continuation) arguments of invoke.
        super(2,  c);
        this.adDataModel = adDataModel;
        this.context = context;
        this.adUnitId = adUnitId;
        this.actName = actName;
        this.modelListener = modelListener;
        this.adIndex = adIndex;
        this.nativeListener = nativeListener;
        this.adFrom = adFrom;
        this.cachedCallback = cachedCallback;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new NativeAdLoadJob(this.adDataModel, this.context, this.adUnitId, this.actName, this.modelListener, this.adIndex, this.nativeListener, this.adFrom, this.cachedCallback, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Entry point used by the coroutine machinery: a fresh instance is created for the
        // completion and run once with Unit.
        return ((NativeAdLoadJob)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any request is made.
        kotlin.ResultKt.throwOnFailure(result);
        final AdDataModel adDataModel = this.adDataModel;
        if (adDataModel != null) {
            // The model is marked loading before the request is issued.
            adDataModel.setAdLoading(true);
        }
        final AdLoader.Builder forNativeAd = new AdLoader.Builder(this.context, this.adUnitId).forNativeAd(new NativeAdLoadedHandler(this.adIndex, 2, this.adDataModel, this.actName, this.modelListener, this.nativeListener));
        final NativeAdListener nativeListener = this.nativeListener;
        final Function0 cachedCallback = this.cachedCallback;
        final String adFrom = this.adFrom;
        final String actName = this.actName;
        final String adUnitId = this.adUnitId;
        final AdDataModel adDataModel2 = this.adDataModel;
        final Context context = this.context;
        final CommonAdModelListener modelListener = this.modelListener;
        final int adIndex = this.adIndex;
        // An AdChoices placement of 1 is the SDK's top-right corner. The built AdLoader is used
        // for a single loadAd call with a default AdRequest.
        forNativeAd.withAdListener(new NativeAdEventTracker(adIndex, context, modelListener, nativeListener, adDataModel2, cachedCallback, adFrom, actName, adUnitId)).withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(1).build()).build().loadAd(new AdRequest.Builder().build());
        // Returns at once, because the outcome is delivered through the listeners registered
        // above.
        return Unit.INSTANCE;
    }
}
