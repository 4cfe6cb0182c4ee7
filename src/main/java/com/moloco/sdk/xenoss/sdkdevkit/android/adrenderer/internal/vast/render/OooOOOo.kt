/*
 * Suspending coroutine body that waits on the renderer's unrecoverableError flow for its first
 * non-null value and passes that error to the supplied callback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import kotlinx.coroutines.flow.firstOrNull
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.cWbN6pumKk
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.SJowARcXwM

class OooOOOo(
    val OooOOo0: SJowARcXwM,
    val OooOOo: (cWbN6pumKk) -> Unit,
    completion: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Waits for the renderer's unrecoverable error and forwards it, if any.
        val error = OooOOo0.unrecoverableError.firstOrNull { it != null }
        // firstOrNull gives null when the flow completes with no non-null error, and the callback
        // is then skipped.
        if (error != null) {
            OooOOo(error)
        }
    }
}
