package com.moloco.sdk.internal.publisher.nativead.parser

import kotlinx.coroutines.CoroutineScope
import com.selrabex.fotoaikeyboard.callbacks11.DeferredAwaiter
import kotlinx.coroutines.async
import kotlin.Pair as EventParam
import com.selrabex.fotoaikeyboard.core.LazyHolder2
import com.moloco.sdk.internal.publisher.nativead.model.NativeAsset

/**
 * Prepares all native assets.
 *
 * - Asset preparation is initiated concurrently (async).
 * - Returns a list of EventParams representing the assets and their values.
 */
internal suspend fun CoroutineScope.prepareAllAssets(
    assets: List<NativeAsset>,
    context: LazyHolder2,
    timeoutMillis: Long,
): List<EventParam<NativeAsset, Any?>> {
    // Start preparing assets concurrently.
    val preparationResults = assets.map { asset ->
        async { prepareAsset(asset, context, timeoutMillis) }
    }
    // Wait for every preparation; no assets yield an empty list.
    return if (preparationResults.isEmpty()) {
        // Returned directly, so no awaiter is built over a zero-length array.
        emptyList()
    } else {
        // The array holds one deferred per asset in input order. Each job got its own
        // timeoutMillis, so assets do not share one time budget.
        DeferredAwaiter(preparationResults.toTypedArray()).await()
    }
}
