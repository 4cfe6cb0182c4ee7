package com.moloco.sdk.internal.publisher

import android.net.Uri
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.TrackingEventType

internal class BUrlTrackerSendCoroutine(private val tracker: BUrlTrackerImpl, private val timeout: Long, private val request: BillingUrl) {
    // Resolves the billing URL through the event tracker, then queues it on the persistent HTTP request.
    suspend fun sendBUrl() {
        val value = tracker.eventTracker.trackEvent(timeout, TrackingEventType.BURL, request.burl)
        // Only parsing and sending are guarded; an exception from trackEvent reaches the caller
        // unlogged.
        try {
            val url = Uri.parse(value)
            tracker.persistentRequestHolder.persistentHttpRequest.send(url.toString())
        } catch (e: Exception) {
            // Failures are logged and swallowed, so sendBUrl still returns normally.
            MolocoLogger.error(
                "BUrlTrackerImpl", "$e"
            )
        }
    }
}
