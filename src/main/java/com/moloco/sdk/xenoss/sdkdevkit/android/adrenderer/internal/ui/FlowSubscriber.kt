/*
 * Passes a StateSwitchLambda over the source state to switchFlow and collects the result with a
 * CaseSwitchCollector that wraps a TargetCollector bound to the target state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.MutableState
import com.selrabex.fotoaikeyboard.callbacks.switchFlow
import com.selrabex.fotoaikeyboard.collectors.CaseSwitchCollector
import com.selrabex.fotoaikeyboard.compose.TargetCollector

internal class FlowSubscriber(
    private val sourceFlow: MutableState<Any?>,
    private val targetFlow: MutableState<Any?>,
) {
    /**
     * This must be called from a coroutine, and both states are fixed when the object is built.
     */
    suspend fun run() {
        // The numeric arguments select which case each shared helper runs.
        switchFlow(StateSwitchLambda(sourceFlow, 1)).collect(
            CaseSwitchCollector(TargetCollector(targetFlow, 2), 10)
        )
    }
}
