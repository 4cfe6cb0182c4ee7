/*
 * Wraps the stored function in a ClickSuspendLambda and invokes it while suspending the caller
 * until that call returns.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ComposeRenderJob(
    private val flow: Function0<*>
) {
    // Runs the action on the main dispatcher.
    suspend fun render() {
        withContext(Dispatchers.Main) {
            // Each render call builds a fresh ClickSuspendLambda around the same function.
            ClickSuspendLambda(
                flow
            ).invoke()
        }
    }
}
