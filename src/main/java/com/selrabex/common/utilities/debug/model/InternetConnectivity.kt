/*
 * A snapshot of network state: connection, speed, latency, signal and update time.
 */
package com.selrabex.common.utilities.debug.model

import androidx.annotation.Keep

@Keep
data class InternetConnectivity(
    val isConnected: Boolean,
    val connectionType: String,
    val connectionSpeed: String,
    val latency: Long,
    val signalStrength: Int,
    val lastUpdated: Long
)
