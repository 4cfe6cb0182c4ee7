/*
 * Repeats a POST of body to url and checks connectivity before each pass. It ends on the first
 * accepted send. A run that never succeeds returns quietly after the last pass, and the caller
 * gets no signal.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import com.selrabex.fotoaikeyboard.appcontext.initAppContext
import kotlinx.coroutines.delay
import io.ktor.http.ContentType
import com.selrabex.fotoaikeyboard.httpcalls.sendRequest
import com.moloco.sdk.internal.MolocoLogger

// Up to five attempts, ten seconds apart, stopping at the first success.
suspend fun RetryUploadLoop(
    networkTransport: NetworkTransport,
    url: String?,
    body: ByteArray?,
    contentType: ContentType
) {
    repeat(5) {
        val isNetworkAvailable = NetworkTransport.isNetworkAvailable(initAppContext(null))
        MolocoLogger.info(
            "NonPersistentRequest",
            "Network available: $isNetworkAvailable for non persistent request"
        )
        // The send runs only when the device is online, because && skips sendRequest otherwise.
        if (isNetworkAvailable && networkTransport.httpClient.sendRequest(
                url = url,
                body = body,
                contentType = contentType,
                postBodyContent = null
            )
        ) {
            return
        }
        // The wait also follows the final failed pass, so five failures take about 50 seconds plus
        // send time.
        delay(10000L)
    }
}
