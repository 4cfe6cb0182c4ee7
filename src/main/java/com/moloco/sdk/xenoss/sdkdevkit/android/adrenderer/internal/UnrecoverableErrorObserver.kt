/*
 * Suspends until the owner's renderer reports its first non-null unrecoverable error, then hands
 * it to the show listener as the matching static-banner error. Each call reports at most one
 * error. If the flow completes without a non-null value, first throws NoSuchElementException
 * instead.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorReason
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.StaticBannerError
import kotlinx.coroutines.flow.first

internal class UnrecoverableErrorObserver(
    private val owner: StaticBannerView,
) {
    suspend fun observe() {
        val unrecoverableError = owner.staticRenderer.unrecoverableError
        // Suspends until the renderer reports its first unrecoverable error.
        val errorReason = unrecoverableError.first { it != null }
        // The first predicate already rules out null, so this check only narrows the type.
        if (errorReason != null) {
            owner.adShowListener?.onShowError(
                when (errorReason) {
                    ErrorReason.WEBVIEW_DATA_WITH_DEFAULT_BASE_URL ->
                        StaticBannerError.STATIC_BANNER_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR
                    ErrorReason.WEBVIEW_RENDER_PROCESS_GONE ->
                        StaticBannerError.STATIC_BANNER_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR
                    ErrorReason.WEBVIEW_RECEIVED ->
                        StaticBannerError.STATIC_BANNER_AD_WEBVIEW_RECEIVED_ERROR
                    ErrorReason.UNKNOWN ->
                        StaticBannerError.STATIC_BANNER_AD_UNKNOWN_ERROR
                }
            )
        }
    }
}
