package com.selrabex.common.utilities.debug.model

import androidx.annotation.Keep

/**
 * Debug report containing ad-related information
 */
@Keep
data class DebugReport(
    val generatedAt: Long = System.currentTimeMillis(),
    val deviceInfo: DeviceInfo,
    val adEvents: List<AdDebugInfo> = emptyList(),
    val sessionInfo: SessionInfo,
    val additionalLogs: List<String> = emptyList(),
    val placementAnalytics: PlacementAnalyticsData? = null // Placement analytics data
)
