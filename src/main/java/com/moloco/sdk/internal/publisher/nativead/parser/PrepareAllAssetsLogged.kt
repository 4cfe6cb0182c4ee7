package com.moloco.sdk.internal.publisher.nativead.parser

import kotlinx.coroutines.CoroutineScope
import com.selrabex.fotoaikeyboard.callbacks11.DeferredAwaiter
import kotlinx.coroutines.async
import kotlin.Pair as EventParam
import com.selrabex.fotoaikeyboard.core.LazyHolder
import com.moloco.sdk.internal.Result
import com.moloco.sdk.internal.publisher.nativead.model.NativeAsset

/**
 * Prepares all native assets, with logging.
 */
internal suspend fun CoroutineScope.prepareAllAssetsLogged(
    assets: List<NativeAsset>,
    context: LazyHolder,
    timeoutMillis: Long,
): List<EventParam<NativeAsset, Result<*, *>>> {
    // Start preparing assets concurrently.
    val preparationResults = assets.map { asset ->
        async { prepareAssetLogged(asset, context, timeoutMillis) }
    }
    // Wait for every preparation; no assets yield an empty list.
    return if (preparationResults.isEmpty()) {
        // Returned directly, so no awaiter is built over a zero-length array.
        emptyList()
    } else {
        // Each element holds a Success, because prepareAssetLogged throws on Failure instead of
        // returning it.
        DeferredAwaiter(preparationResults.toTypedArray()).await()
    }
}
