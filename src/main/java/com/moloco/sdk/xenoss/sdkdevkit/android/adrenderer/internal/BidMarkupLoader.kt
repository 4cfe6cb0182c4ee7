/*
 * Loads markup for a unit through the TimedMraidLoader's loader, returning null for a null unit or
 * a failed load.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadBidMarkup(
    unit: DecData?,
    timedLoader: TimedMraidLoader,
): DecData? {
    if (unit == null) return null
    return try {
        timedLoader.loader.loadMarkup(unit, timedLoader.adResponse?.detail?.markup)
    } catch (e: CancellationException) {
        // Cancellation must propagate, not turn into null.
        throw e
    } catch (e: Exception) {
        null
    }
}
