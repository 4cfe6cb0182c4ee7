package com.moloco.sdk.internal.publisher.nativead.parser

import kotlin.Pair as EventParam
import com.selrabex.fotoaikeyboard.core.LazyHolder2
import com.moloco.sdk.internal.publisher.NativeAssetPreparer
import com.moloco.sdk.internal.publisher.nativead.model.NativeAsset

/**
 * Prepares a single [NativeAsset] and maps it to [EventParam].
 *
 * - Calls [NativeAssetPreparer.prepareNativeAsset] to initiate asset preparation.
 * - Returns an [EventParam] representing the asset and its value.
 */
internal suspend fun prepareAsset(
    asset: NativeAsset,
    context: LazyHolder2,
    timeoutMillis: Long,
): EventParam<NativeAsset, Any?> {
    // timeoutMillis is passed through unchanged; this function adds no deadline of its own.
    val result = NativeAssetPreparer.prepareNativeAsset(asset, context, timeoutMillis)
    // Pairs the value with its asset, so callers can match each result to its source.
    return EventParam(asset, result)
}
