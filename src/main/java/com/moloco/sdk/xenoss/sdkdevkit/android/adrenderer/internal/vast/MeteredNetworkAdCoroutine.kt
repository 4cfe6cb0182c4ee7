/*
 * Loads a VAST ad with a timeout chosen by whether the active network is metered: 2.0 when
 * metered, 10.0 otherwise.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import android.content.Context
import android.net.ConnectivityManager
import com.moloco.sdk.internal.AdStateBase
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingGroup
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastAd

@Suppress("TooGenericExceptionCaught")
internal suspend fun VastAdContext.loadMeteredAd(
    model: TrackingGroup,
    cacheEnabled: Boolean,
    adDomain: String,
): AdStateBase<VastAd, String> {
    val context = concreteServices.context
    // Any exception from the connectivity lookup is logged and treated as unmetered, so the load
    // falls back to the longer 10.0 timeout.
    val isNetworkMetered = try {
        val connectivityService =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityService.isActiveNetworkMetered()
    } catch (error: Exception) {
        MolocoLogger.error("isNetworkMetered", "$error", error)
        false
    }
    val timeoutSeconds = if (isNetworkMetered) 2.0 else 10.0
    // Network info is fetched at call time and passed on together with the chosen timeout, with no
    // parent ad.
    return loadWithNetworkInfo(
        model = model,
        parentAd = null,
        timeoutSeconds = timeoutSeconds,
        networkInfo = networkInfoProvider.getNetworkInfo(),
        cacheEnabled = cacheEnabled,
        adDomain = adDomain,
    )
}
