/*
 * Builds an id from the event time and two DxDJysLV5r values, then hands it to host.HISPj7KHQ7.a.
 */
package com.moloco.sdk.internal.services.analytics

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.HISPj7KHQ7

internal class AnalyticsIdFetcher(
    private val host: eyd3OXAZgV,
    private val eventTime: Long,
) {

    suspend fun fetch() {
        // Unlike the sender, no elapsed time goes into this id.
        val id = host.Wja3o2vx62.Wja3o2vx62(
            eventTime,
            HISPj7KHQ7.DxDJysLV5r,
            host.eyd3OXAZgV.HISPj7KHQ7.DxDJysLV5r,
        )

        host.HISPj7KHQ7.a(id)
    }
}
