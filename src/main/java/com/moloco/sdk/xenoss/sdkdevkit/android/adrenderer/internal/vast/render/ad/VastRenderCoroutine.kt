package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import com.selrabex.fotoaikeyboard.flow.CoroutineRunner
import kotlinx.coroutines.flow.StateFlow
/**
 * Builds a new AdStateCollector for every adSource value instead of reusing one.
 */
suspend fun VastRenderCoroutine(
    adSource: StateFlow<*>,
    configSource: StateFlow<*>
) {
    // Each value from adSource is handled together with configSource.
    CoroutineRunner.collect(adSource) { value ->
        AdStateCollector(configSource).emit(value)
    }
}
