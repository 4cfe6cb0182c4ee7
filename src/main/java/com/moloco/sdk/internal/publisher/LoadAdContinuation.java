/*
 * Runs a fullscreen ad load as a two-argument suspend lambda that captures the ad, the publisher
 * ad unit id and the load listener. When invoked, it hands the id and the listener to the ad's
 * AdLoader. There is no suspension point, so the load call starts synchronously and the lambda
 * finishes with Unit.
 */
package com.moloco.sdk.internal.publisher;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.moloco.sdk.publisher.AdLoad;

public final class LoadAdContinuation extends SuspendLambda implements Function2 {
    public final FullscreenAdImpl fullscreenAd;
    public final String publisherAdUnitId;
    public final AdLoad.Listener listener;

    public LoadAdContinuation(FullscreenAdImpl fullscreenAdImpl, String str, AdLoad.Listener listener, Continuation continuation2) {
        super(2, continuation2);
        this.fullscreenAd = fullscreenAdImpl;
        this.publisherAdUnitId = str;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        String str = this.publisherAdUnitId;
        AdLoad.Listener listener = this.listener;
        return new LoadAdContinuation(this.fullscreenAd, str, listener, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passing anything other than a CoroutineScope or null as the first argument throws
        // ClassCastException.
        LoadAdContinuation loadAdContinuation = (LoadAdContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadAdContinuation.invokeSuspend(unit);
        // The result of invokeSuspend is discarded and Unit is returned, so callers never receive
        // a suspension marker from this lambda.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AdLoader adLoader = this.fullscreenAd.adLoader;
        AdLoad.Listener listener = this.listener;
        adLoader.load(this.publisherAdUnitId, listener);
        return Unit.INSTANCE;
    }
}
