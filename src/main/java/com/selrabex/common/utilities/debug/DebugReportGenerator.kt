package com.selrabex.common.utilities.debug

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.Keep
import com.selrabex.common.utilities.debug.auto.AdAutoLogger
import com.selrabex.common.utilities.debug.collector.DeviceInfoCollector
import com.selrabex.common.utilities.debug.model.AdPlacement
import com.selrabex.common.utilities.debug.model.DebugReport
import com.selrabex.common.utilities.debug.model.PlacementAnalyticsData
import com.selrabex.common.utilities.debug.model.SessionInfo
import com.selrabex.fotoaikeyboard.connectivity.AdCollectorProvider

/**
 * Generates complete debug reports with all collected data
 */
@Keep
object DebugReportGenerator {

    /**
     * Record an ad placement opportunity for a specific placement
     */
    fun recordPlacementOpportunity(
        placementId: String,
        activityName: String? = null,
        expectedValue: Float = 1.0f,
        userEngagement: String = "MEDIUM"
    ) {
        // Forward to the AdDataCollector
        AdCollectorProvider.getAdDataCollector()
            .recordPlacementOpportunity(placementId, activityName, expectedValue, userEngagement)
    }

    /**
     * Generate a complete debug report from all collected data
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun generateReport(
        sessionCount: Long,
        context: Context,
        isFinalReport: Boolean
    ): DebugReport {
        // Get the system time once
        val timestamp = System.currentTimeMillis()

        // Collect device information
        val deviceInfo = DeviceInfoCollector(context).collectDeviceInfo()

        // Ad events are read from the collector after device info is collected. Events logged in
        // between still appear in the report.
        val adDataCollector = AdCollectorProvider.getAdDataCollector()

        // Build the session info
        val sessionInfo = SessionInfo(
            sessionId = AdCollectorProvider.getAdDataCollector().getSessionId(),
            sessionStartTime = SessionTracker.getSessionStartTime(),
            sessionDuration = SessionTracker.getDuration(),
            totalScreenTime = AdAutoLogger.getTotalScreenTime(),
            appLaunches = sessionCount,
            crashCount = 0,
            backgroundTime = AdAutoLogger.getTotalBackgroundTime(),
            memoryUsage = context.getMemoryUsage(),
            isAdFree = isFinalReport
        )

        // Placement analytics with default values
        val placementAnalytics = PlacementAnalyticsData()

        // Get all ad events from the collector
        val adEvents = adDataCollector.allAdEvents

        // No features are reported
        val features = emptyList<String>()

        // inactivityDurationMs in the session info is always 0, and features is always empty.
        return DebugReport(
            generatedAt = timestamp,
            deviceInfo = deviceInfo,
            adEvents = adEvents,
            sessionInfo = sessionInfo,
            additionalLogs = features,
            placementAnalytics = placementAnalytics
        )
    }

    /**
     * Get current memory usage
     */
    fun Context.getMemoryUsage(): Long {
        // The result is device-wide memory in use, not this process's usage.
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo fills the passed MemoryInfo in place.
        activityManager.getMemoryInfo(memoryInfo)
        // For example, with totalMem 4294967296 and availMem 1073741824 this returns 3221225472
        // bytes.
        return memoryInfo.totalMem - memoryInfo.availMem
    }

    /**
     * Register a placement directly through the report generator
     */
    fun registerPlacement(
        placementId: String,
        placementName: String,
        activityName: String,
        placementType: String,
        adType: String,
        priority: Int = -1,
        screenLocation: String = "",
        contextMap: Map<String, String> = emptyMap(),
        funnelPosition: Int = 5
    ): AdPlacement? {
        // Create and return a simple placement object
        return AdPlacement(
            placementId = placementId,
            placementName = placementName,
            activityName = activityName,
            placementType = placementType,
            adType = adType,
            priority = priority,
            screenLocation = screenLocation,
            context = contextMap,
            position = funnelPosition
        )
    }
}
