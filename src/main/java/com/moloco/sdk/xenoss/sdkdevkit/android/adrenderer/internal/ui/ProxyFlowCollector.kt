/*
 * Wraps the switchFlow result for the source state in ConflatedFlow and then BufferedFlow, and
 * collects the outermost flow with a TargetCollector bound to the target state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.MutableState
import com.selrabex.fotoaikeyboard.callbacks.switchFlow
import com.selrabex.fotoaikeyboard.compose.TargetCollector
import com.selrabex.fotoaikeyboard.flow.BufferedFlow
import com.selrabex.fotoaikeyboard.flow2.ConflatedFlow

internal class ProxyFlowCollector(
    private val sourceFlow: MutableState<Any?>,
    private val targetFlow: MutableState<Any?>,
) {
    /**
     * Unlike FlowSubscriber, the flow is wrapped while the collector is not, and both classes pass
     * different numbers to StateSwitchLambda and TargetCollector.
     */
    suspend fun run() {
        // The numeric arguments select which case each shared helper runs.
        BufferedFlow(ConflatedFlow(switchFlow(StateSwitchLambda(sourceFlow, 0)), 1), 0)
            .collect(TargetCollector(targetFlow, 1))
    }
}
