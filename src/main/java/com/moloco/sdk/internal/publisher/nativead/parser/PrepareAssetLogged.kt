package com.moloco.sdk.internal.publisher.nativead.parser

import kotlin.Pair as EventParam
import com.selrabex.fotoaikeyboard.core.LazyHolder
import com.moloco.sdk.internal.Failure
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.Result
import com.moloco.sdk.internal.Success
import com.moloco.sdk.internal.publisher.NativeAssetPreparer
import com.moloco.sdk.internal.publisher.nativead.model.NativeAsset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError

/**
 * Prepares a single [NativeAsset] and maps it to [EventParam], with logging.
 *
 * - Calls [NativeAssetPreparer.prepareNativeAssetResult] to initiate asset preparation.
 * - Logs success or failure.
 * - Upon success, returns an [EventParam] representing the asset and its value.
 * - Upon failure, throws a [NativeParseException].
 *
 * @param asset The [NativeAsset] to prepare.
 * @param context The [LazyHolder] passed to the preparer.
 * @param timeoutMillis The timeout for preparation.
 * @return An [EventParam] containing the asset and its prepared value.
 * @throws NativeParseException if asset preparation fails.
 */
internal suspend fun prepareAssetLogged(
    asset: NativeAsset,
    context: LazyHolder,
    timeoutMillis: Long,
): EventParam<NativeAsset, Result<*, *>> {
    val result = NativeAssetPreparer.prepareNativeAssetResult(asset, context, timeoutMillis)
    return when (result) {
        is Success -> {
            MolocoLogger.info(
                "PrepareNativeAssets",
                "Successfully prepared native asset: ${asset.assetId}",
            )
            // Only this branch returns, so the Result in a returned pair is never a Failure.
            EventParam(asset, result)
        }
        is Failure -> {
            // Logged before the throw, because nothing after it runs in this branch.
            MolocoLogger.warn(
                "PrepareNativeAssets",
                "Failed to prepare required native asset: ${asset.assetId}",
            )
            // A failed asset makes the whole call throw rather than return a value. The failure
            // value is expected to be a RenderError, as the cast requires.
            throw NativeParseException(asset.assetId, result.value as RenderError)
        }
    }
}
