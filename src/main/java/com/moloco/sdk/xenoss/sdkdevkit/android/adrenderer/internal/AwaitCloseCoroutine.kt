/*
 * Feeds an ad session from the owner's network handler: run suspends while forwarding its
 * nightDayMode flow into an EventCollector built from adSession.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.selrabex.fotoaikeyboard.adservices.AdEventSink
import com.selrabex.fotoaikeyboard.collectors.EventCollector

internal class AwaitCloseCoroutine(
    private val owner: InternalAdRenderer<Unit>,
    private val adSession: AdEventSink,
) {
    // Collecting a shared flow never completes normally.
    suspend fun run() {
        owner.networkHandler.nightDayMode.collect(EventCollector(adSession, 10))
    }
}
