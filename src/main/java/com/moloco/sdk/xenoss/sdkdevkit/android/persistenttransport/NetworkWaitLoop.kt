/*
 * Pings url until the device is online and the server answers. Each pass logs the result of the
 * connectivity check before trying.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import com.selrabex.fotoaikeyboard.appcontext.initAppContext
import kotlinx.coroutines.delay
import com.selrabex.fotoaikeyboard.httpcalls.pingServer
import com.moloco.sdk.internal.MolocoLogger

// Up to five attempts, ten seconds apart, stopping at the first success.
suspend fun NetworkWaitLoop(
    networkTransport: NetworkTransport,
    url: String?
) {
    repeat(5) {
        val isNetworkAvailable = NetworkTransport.isNetworkAvailable(initAppContext(null))
        MolocoLogger.info(
            "NonPersistentRequest",
            "Network available: $isNetworkAvailable for non persistent request"
        )
        // The short-circuit && skips the ping while offline, so an offline pass costs only the
        // delay.
        if (isNetworkAvailable && networkTransport.httpClient.pingServer(url = url)) {
            return
        }
        // The delay also runs after the fifth failure, so a run that fails every time takes about
        // 50 seconds plus request time.
        delay(10000L)
    }
}
