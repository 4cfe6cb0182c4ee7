package com.selrabex.fotoaikeyboard.nativead2

import com.five_corp.ad.internal.l
import com.selrabex.fotoaikeyboard.ad2.AdEventDispatcher
import kotlinx.coroutines.coroutineScope

/**
 * Fills in the mapped native ad fields, reports the loaded ad to AdMob and
 * hooks the impression and click listeners of the native ad.
 */
internal suspend fun FiveNativeAdMapper.registerNativeAd() {
    // Population, including the wait for the info image, finishes before success is reported to
    // AdMob.
    if (!coroutineScope { populateNativeAd() }) return
    mediationCallback = loadCallback.onSuccess(this)
    val dispatcher = AdEventDispatcher(this, nativeAd, 3)
    // Listeners are attached only after mediationCallback is assigned.
    nativeAd.listeners.impressionListener.set(dispatcher)
    nativeAd.listeners.clickListener.set(l.a(this, nativeAd))
}
