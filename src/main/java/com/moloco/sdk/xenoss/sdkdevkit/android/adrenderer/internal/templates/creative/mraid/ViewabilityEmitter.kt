/*
 * Packs a visibility flag and an integer mode into an OrientationState and pushes it into the
 * controller's orientation settings flow whenever emit is called.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OrientationState

internal class ViewabilityEmitter(
    private val source: MraidController,
    private val visible: Boolean,
    private val mode: Int,
) {
    suspend fun emit() {
        // Each call builds a new OrientationState from the same constructor values.
        source.orientationSettingsFlow.emit(OrientationState(visible, mode))
    }
}
