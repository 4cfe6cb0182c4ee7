/*
 * The collect method hands the stored function, the LinearAdRenderer and the constant 6 to a
 * SwitchingLambda. awaitClose runs that lambda once the producer's channel closes or its scope is
 * cancelled.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.selrabex.fotoaikeyboard.drawing.SwitchingLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdRenderer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class FlowCollectJob(
    private val flow: Function0<*>,
    private val renderer: LinearAdRenderer
) {
    // Suspends until the channel is closed, then invokes the given block.
    suspend fun collect(flowCollector: ProducerScope<*>) {
        // awaitClose must run in the producer's own coroutine, so collect belongs at the end of a
        // producer block. Code after this call runs only after closing.
        flowCollector.awaitClose(SwitchingLambda(6, flow, renderer))
    }
}
