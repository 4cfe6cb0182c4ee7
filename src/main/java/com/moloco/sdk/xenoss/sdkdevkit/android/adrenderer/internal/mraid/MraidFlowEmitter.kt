/*
 * Emits the target command into the view model's flow, suspending as long as that emit does.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import kotlinx.coroutines.CoroutineScope

internal class MraidFlowEmitter(
    private val source: MraidViewModel,
    private val target: MraidCommand,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        source.flow.emit(target)
    }
}
