/*
 * Turns the outcome of creating an interstitial ad into a load for one Unity placement. A creation
 * error is reported as a failure. Otherwise a cached ad that is already loaded reports success,
 * and a stale cached ad is destroyed before the new ad loads through LoadListener. Every callback
 * is posted to the handler.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError

/**
 * Acts as the function-typed callback that receives the created ad or the creation error.
 */
internal class UnityInterstitialLoader(
    private val handler: Handler,
    private val cache: InterstitialCache,
    private val placementId: String,
    private val adUnitId: String,
    private val loadCallback: MolocoUnityLoadCallback
) : (InterstitialAd?, MolocoAdError.AdCreateError?) -> Unit {

    override operator fun invoke(ad: InterstitialAd?, error: MolocoAdError.AdCreateError?) {
        // The error is checked first, so the ad is never touched when creation failed.
        error?.let {
            handler.post { loadCallback.onFailure(placementId, it) }
            return
        }

        // With no error, the ad is expected to be non-null, and this cast throws if it is null.
        ad as InterstitialAd

        // An already loaded ad for this placement is reused; a stale one is replaced
        val existingAd = cache.store.ads[placementId] as InterstitialAd?
        if (existingAd != null) {
            // The new ad is not loaded in this case.
            if (existingAd.isLoaded()) {
                handler.post { loadCallback.onSuccess(placementId) }
                return
            } else existingAd.destroy()
        }

        // LoadListener gets the cache, placement and ad, and reports the load result.
        ad.load(adUnitId, LoadListener(cache, placementId, ad, handler, loadCallback))
    }
}
