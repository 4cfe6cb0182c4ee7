/*
 * Loads bid markup under a time limit, keeping the original unit when the load times out or yields
 * null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.withTimeoutOrNull

private suspend fun DecData?.loadMarkupWithTimeout(timeoutMillis: Long, timedLoader: TimedMraidLoader) =
    withTimeoutOrNull(timeoutMillis) {
        loadBidMarkup(this@loadMarkupWithTimeout, timedLoader)
    }
        ?: this
