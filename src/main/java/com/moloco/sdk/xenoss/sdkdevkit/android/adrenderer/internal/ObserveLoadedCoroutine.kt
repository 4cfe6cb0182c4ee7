/*
 * Launches the close-awaiting collector as a child of the given scope, then collects the owner's
 * trackingHandler.isAdSessionAlive, handing loadedCollector a list holding that job, plus the
 * owner.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.selrabex.fotoaikeyboard.adservices.AdEventSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ObserveLoadedCoroutine(
    private val owner: InternalAdRenderer<Unit>,
    private val adSession: AdEventSink,
) {
    suspend fun run(scope: CoroutineScope) {
        val job = scope.launch {
            AwaitCloseCoroutine(owner, adSession).run()
        }
        val jobs = listOf(job)
        // collectLatest cancels the previous collector block when a new value arrives, so only the
        // latest session state is handled, and run suspends for as long as this collection lasts.
        owner.trackingHandler
            .isAdSessionAlive
            .collectLatest(loadedCollector(jobs, owner))
    }
}
