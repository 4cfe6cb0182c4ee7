/*
 * Builds an id from the event time, elapsed milliseconds wrapped in Wja3o2vx62, and a host value.
 */
package com.moloco.sdk.internal.services.analytics

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Wja3o2vx62

internal class AnalyticsEventSender(
    private val host: eyd3OXAZgV,
    private val eventTime: Long,
    private val elapsedMillis: Long,
) {
    suspend fun send() {
        val id = host.Wja3o2vx62.Wja3o2vx62(
            eventTime,
            Wja3o2vx62(elapsedMillis),
            host.eyd3OXAZgV.HISPj7KHQ7.eyd3OXAZgV,
        )

        // send completes only after the built id is handed to host.HISPj7KHQ7.a.
        host.HISPj7KHQ7.a(id)
    }
}
