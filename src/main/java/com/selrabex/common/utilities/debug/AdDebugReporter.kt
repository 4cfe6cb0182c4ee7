/*
 * Single entry point for ad debug reporting. initialize stores the application context and session
 * count, points at DebugReportGenerator and initializes the shared ad data collector. The log
 * methods forward to that collector, and generateJsonReport builds a report through
 * DebugReportGenerator and writes it with JsonReportConverter. Every public method checks
 * isInitialized first and does nothing, or returns null, until initialize has run. Calls must
 * therefore go initialize, then log and register, then generate. State lives in object fields
 * shared across the process, and only the first successful initialize takes effect.
 */
package com.selrabex.common.utilities.debug

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.Keep
import com.selrabex.common.utilities.debug.model.AdPlacement
import com.selrabex.common.utilities.debug.storage.JsonReportConverter
import com.selrabex.fotoaikeyboard.connectivity.AdCollectorProvider
import java.io.IOException

/**
 * Main interface to the ad debug report system
 */
@Keep
object AdDebugReporter {
    /**
     * Set last in initialize. If collector initialization throws, this stays false and a later
     * initialize can retry.
     */
    private var isInitialized = false
    /**
     * Holds the application context, not the caller's, so no activity is retained.
     */
    private var applicationContext: Context? = null
    /**
     * The !! dereferences below rely on this being set before isInitialized becomes true.
     */
    private var debugReportGenerator: DebugReportGenerator? = null
    /**
     * Used only to initialize the collector; generateJsonReport reports its own sessionCount
     * argument instead.
     */
    private var sessionCountq: Long = 0

    /**
     * Generate a debug report and save it as a JSON file
     */
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    fun generateJsonReport(sessionCount: Long, isFinalReport: Boolean, onComplete: ((success: Boolean, filePath: String) -> Unit)? = null) {
        // Before initialize, this returns without calling onComplete, so a caller waiting on the
        // callback never hears back.
        if (!isInitialized) return

        // A NameNotFoundException from report generation, or an IOException from saving,
        // propagates and onComplete is not invoked; onComplete only ever receives true.
        val report = debugReportGenerator!!.generateReport(
            sessionCount = sessionCount,
            context = applicationContext!!,
            isFinalReport = isFinalReport
        )

        // Save file on the current thread
        val file = JsonReportConverter.INSTANCE.saveJsonReport(applicationContext!!, report)

        // Call the callback
        onComplete?.invoke(true, file.absolutePath)
    }

    /**
     * Initialize the debug tracking system with application context
     */
    fun initialize(context: Context, sessionCount: Long) {
        // Later calls are ignored, even with a different session count.
        if (!isInitialized) {
            sessionCountq = sessionCount
            debugReportGenerator = DebugReportGenerator
            // Stored before collector initialization, which receives this same context.
            applicationContext = context.applicationContext
            // Initialize the ad data collector
            AdCollectorProvider.getAdDataCollector().initialize(
                sessionIds = sessionCountq,
                context = applicationContext!!
            )
            // Flipped only after the collector accepts its session id and context.
            isInitialized = true
        }
    }

    /**
     * Log a generic ad event
     */
    fun logAdEvent(
        adType: String,
        adUnitId: String,
        adUnitName: String,
        status: String,
        durationMs: Long = 0,
        activityName: String = "",
        errorCode: String? = null,
        errorMessage: String? = null
    ) {
        // Events logged before initialize are dropped, not queued; durationMs is forwarded as
        // loadTime and defaults to 0.
        if (!isInitialized) return
        AdCollectorProvider.getAdDataCollector().logAdEvent(
            adType = adType,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = status,
            loadTime = durationMs,
            activityName = activityName,
            errorCode = errorCode,
            errorMessage = errorMessage
        )
    }

    /**
     * Log an app open ad event
     */
    fun logAppOpenAd(
        adUnitId: String,
        adUnitName: String,
        status: String,
        activityName: String,
        durationMs: Long = 0,
        errorCode: String? = null,
        errorMessage: String? = null
    ) {
        // Unlike logAdEvent, activityName is required and there is no adType, since the collector
        // method fixes the ad kind.
        if (!isInitialized) return
        AdCollectorProvider.getAdDataCollector().logAppOpenAdEvent(
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = status,
            activityName = activityName,
            loadTime = durationMs,
            errorCode = errorCode,
            errorMessage = errorMessage
        )
    }

    /**
     * Log an interstitial ad event
     */
    fun logInterstitialAd(
        adUnitId: String,
        adUnitName: String,
        status: String,
        activityName: String,
        durationMs: Long = 0,
        errorCode: String? = null,
        errorMessage: String? = null
    ) {
        // Dropped before initialize; durationMs becomes loadTime.
        if (!isInitialized) return
        AdCollectorProvider.getAdDataCollector().logInterstitialAdEvent(
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = status,
            activityName = activityName,
            loadTime = durationMs,
            errorCode = errorCode,
            errorMessage = errorMessage
        )
    }

    /**
     * Log a native ad event
     */
    fun logNativeAd(
        adUnitId: String,
        adUnitName: String,
        status: String,
        activityName: String,
        adPosition: Int = -1,
        durationMs: Long = 0,
        errorCode: String? = null,
        errorMessage: String? = null
    ) {
        // adPosition is forwarded as slotIndex, with -1 as the default when no slot is given.
        if (!isInitialized) return
        AdCollectorProvider.getAdDataCollector().logNativeAdEvent(
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = status,
            activityName = activityName,
            slotIndex = adPosition,
            loadTime = durationMs,
            errorCode = errorCode,
            errorMessage = errorMessage
        )
    }

    /**
     * Log a rewarded ad event
     */
    fun logRewardedAd(
        adUnitId: String,
        adUnitName: String,
        status: String,
        activityName: String,
        durationMs: Long = 0,
        errorCode: String? = null,
        errorMessage: String? = null
    ) {
        // Dropped before initialize; durationMs becomes loadTime.
        if (!isInitialized) return
        AdCollectorProvider.getAdDataCollector().logRewardedAdEvent(
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = status,
            activityName = activityName,
            loadTime = durationMs,
            errorCode = errorCode,
            errorMessage = errorMessage
        )
    }

    /**
     * Register a new ad placement for analytics
     */
    fun registerPlacement(
        placementId: String,
        placementName: String,
        activityName: String,
        placementType: String,
        adType: String,
        priority: Int = -1,
        screenLocation: String = "",
        context: Map<String, String> = emptyMap(),
        funnelPosition: Int = 5
    ): AdPlacement? {
        // Returns null before initialize. Otherwise DebugReportGenerator builds a new AdPlacement
        // without storing it; context is passed on as contextMap and funnelPosition becomes
        // position (default 5).
        if (!isInitialized) return null
        return debugReportGenerator!!.registerPlacement(
            placementId = placementId,
            placementName = placementName,
            activityName = activityName,
            placementType = placementType,
            adType = adType,
            priority = priority,
            screenLocation = screenLocation,
            contextMap = context,
            funnelPosition = funnelPosition
        )
    }
}
