/*
 * Receives interstitial load results and relays them to a MolocoUnityLoadCallback through the
 * given Handler. On success it first stores the interstitial in the holder's cache under its ad
 * unit id, then posts a LoadSuccessRunnable. On failure it posts a MultiTaskRunnable built with
 * the error and the ad unit id, and caches nothing.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.selrabex.fotoaikeyboard.collections.KeyValueMap;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class LoadListener implements AdLoad.Listener {
    public final InterstitialCacheHolder cacheHolder;
    public final String adUnitId;
    public final InterstitialAd interstitialAd;
    public final Handler mainHandler;
    public final MolocoUnityLoadCallback loadCallback;
    public LoadListener(InterstitialCacheHolder cacheHolder, String adUnitId, InterstitialAd interstitialAd, Handler mainHandler, MolocoUnityLoadCallback loadCallback) {
        this.cacheHolder = cacheHolder;
        this.adUnitId = adUnitId;
        this.interstitialAd = interstitialAd;
        this.mainHandler = mainHandler;
        this.loadCallback = loadCallback;
    }
    @Override
    public final void onAdLoadFailed(MolocoAdError molocoAdError) {
        Intrinsics.checkNotNullParameter(molocoAdError, "molocoAdError");
        mainHandler.post(new com.selrabex.fotoaikeyboard.callbacks9.MultiTaskRunnable(15, loadCallback, molocoAdError, adUnitId));
    }
    @Override
    public final void onAdLoadSuccess(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        KeyValueMap cache = this.cacheHolder.cache;
        InterstitialAd interstitialAd = this.interstitialAd;
        String adUnitId = this.adUnitId;
        // The ad is cached on the calling thread before the post, so it is already in the cache
        // when the posted callback runs.
        cache.put(adUnitId, interstitialAd);
        // Code 1 lands in LoadSuccessRunnable's default branch, which makes the same
        // onAdLoadSuccess call as code 0.
        mainHandler.post(new LoadSuccessRunnable(loadCallback, adUnitId, 1));
    }
}
