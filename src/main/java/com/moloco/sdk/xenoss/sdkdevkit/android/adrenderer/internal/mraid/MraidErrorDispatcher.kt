/*
 * Waits for the first non-null error on the owner's error flow and passes it to onError, wrapped
 * according to the owner's view type.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import com.selrabex.fotoaikeyboard.enums.EnumOrdinals
import com.selrabex.fotoaikeyboard.errors.MraidErrorFactory
import kotlinx.coroutines.flow.firstOrNull

internal class MraidErrorDispatcher(
    private val owner: MraidAdBase,
) {

    suspend operator fun invoke() {
        val recordedError =
            owner.eventDispatcher.errorFlow.firstOrNull {
                it != null
            }

        // If the flow ends without a non-null error, or the table value is not 1 or 2, nothing is
        // reported.
        recordedError?.let {
            // Wrap the error according to the owner's view type.
            when (ViewTypeMappings.table[EnumOrdinals.ordinal(owner.viewType)]) {
                1 -> {
                    owner.onError.invoke(MraidErrorFactory.fullscreenError(it))
                }
                2 -> {
                    owner.onError.invoke(MraidErrorFactory.bannerWebViewError(it))
                }
                else -> {}
            }
        }
    }
}
