package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

internal suspend fun loadBidMarkup(
    unit: DecData?,
    timedLoader: TimedMraidLoader,
): DecData? {
    if (unit == null) return null
    return try {
        timedLoader.loader.loadMarkup(unit, timedLoader.adResponse?.detail?.markup)
    } catch (e: Exception) {
        unit
    }
}
