/*
 * Keeps one process-wide in-memory log of ad lifecycle events and, once initialized, forwards
 * placement-tagged events to a shared PlacementTracker. Callers use the typed wrappers (App Open,
 * Interstitial, Native, Rewarded), which fill in the ad type and delegate to logAdEvent.
 * logAdEvent stamps each event with time, a random event id, the composed session id and
 * connectivity, then queues it. initialize must run before any placement forwarding or opportunity
 * recording happens; until then those calls do nothing. setSessionId changes the counter that
 * later events carry in their session id.
 */
package com.selrabex.common.utilities.debug.collector

import android.content.Context
import android.util.Log

import androidx.annotation.Keep

import com.selrabex.common.utilities.debug.model.AdDebugInfo
import com.selrabex.common.utilities.debug.placement.PlacementTracker

import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

@Keep
class AdDataCollector private constructor() {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still create exactly
         * one collector.
         */
        val adControllerInstance: AdDataCollector by lazy { AdDataCollector() }
    }

    /**
     * Lock-free queue, so events may be logged from any thread; nothing in this class removes
     * events, so it grows with every logged event.
     */
    private val adEvents: ConcurrentLinkedQueue<AdDebugInfo> = ConcurrentLinkedQueue<AdDebugInfo>()
    /**
     * Session counter embedded in getSessionId; stays 1 until setSessionId is called.
     */
    private var sessionCount1: Long = 1
    private var placementTracker: PlacementTracker? = null
    /**
     * Generated once per collector, and since the collector is a singleton, once per process.
     */
    private val sessionId: String = UUID.randomUUID().toString()

    /**
     * Maps the status string to one tracker call; matching is exact and case-sensitive, so any
     * other status (for example "Loading") is queued but not tracked.
     */
    private fun trackPlacementEvent(
        placementId: String,
        status: String,
        loadTime: Long,
        errorMessage: String?
    ) {
        // Returns quietly if initialize has not run yet, so events logged before it never reach
        // the tracker.
        if (placementTracker == null) return


        when (status) {
            "Loaded" -> placementTracker!!.recordAdLoad(placementId, loadTime)
            "Shown" -> placementTracker!!.recordAdShow(placementId)
            "Clicked" -> placementTracker!!.recordAdClick(placementId)
            "Failed" -> placementTracker!!.recordAdFailure(
                placementId,
                errorMessage ?: "Unknown error"
            )
        }
    }

    val allAdEvents: List<AdDebugInfo>
        get() = adEvents.toList()

    fun getSessionId(): String {
        // Example: after setSessionId(3), this yields "session_3_" followed by this process's
        // random UUID.
        return "session_" + sessionCount1 + "_" + this.sessionId
    }

    /**
     * Initialize the placement tracker
     */
    fun initialize(sessionIds: Long, context: Context) {
        // Lazily create the shared placement tracker with double-checked locking
        var tracker = PlacementTracker.INSTANCE
        // Double-checked locking on the shared PlacementTracker.INSTANCE: the outer check skips
        // the lock once a tracker exists, and the inner check stops two threads that both saw null
        // from creating two trackers.
        if (tracker == null) {
            synchronized(PlacementTracker.Companion) {
                tracker = PlacementTracker.INSTANCE
                if (tracker == null) {
                    // Uses the application context so the shared tracker never keeps an Activity
                    // alive.
                    tracker = PlacementTracker(context.getApplicationContext())
                    PlacementTracker.INSTANCE = tracker
                }
            }
        }
        placementTracker = tracker
    }

    fun logAdEvent(
        adType: String,
        adUnitId: String,
        adUnitName: String,
        status: String,
        loadTime: Long = 0,
        activityName: String = "",
        slotIndex: Int = -1,
        errorMessage: String? = null,
        errorCode: String? = null,
        adNetwork: String? = null,
        sessionId: String? = null,
        isPaid: Boolean = false,
        retryAttempt: Int = 0,
        placementId: String? = null,
        adValue: String? = null
    ) {
        // Each event gets its own random id plus the composed getSessionId() value, alongside
        // whatever sessionId the caller passed.
        val event = AdDebugInfo(
            adType, adUnitId, adUnitName, status, loadTime,
            System.currentTimeMillis(), activityName, slotIndex,
            errorMessage, errorCode, adNetwork, UUID.randomUUID().toString(), sessionId,
            isPaid, retryAttempt, getSessionId(),
            internetConnectivity = InternetConnectivityTracker.getConnectivityForAdEvent(), opportunityMissReason = adValue
        )
        adEvents.offer(event)

        // Track in placement tracker if placementId is provided
        if (placementId != null) {
            // Placement tracking happens after the event is queued, so the debug log has it even
            // when the tracker is not yet set.
            trackPlacementEvent(placementId, status, loadTime, errorMessage)
        }
    }

    /**
     * Log App Open ad event
     */
    fun logAppOpenAdEvent(
        adUnitId: String,
        adUnitName: String,
        status: String,
        activityName: String,
        loadTime: Long = 0,
        errorMessage: String? = null,
        errorCode: String? = null,
        adNetwork: String? = null
    ) {
        // No placementId is forwarded here, so App Open events are never sent to the placement
        // tracker.
        logAdEvent(
            adType = "App Open",
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = status,
            loadTime = loadTime,
            activityName = activityName,
            errorMessage = errorMessage,
            errorCode = errorCode,
            adNetwork = adNetwork
        )
    }

    /**
     * Log Interstitial ad event
     */
    fun logInterstitialAdEvent(
        adUnitId: String,
        adUnitName: String,
        status: String,
        activityName: String,
        loadTime: Long = 0,
        errorMessage: String? = null,
        errorCode: String? = null,
        adNetwork: String? = null,
        placementId: String? = null
    ) {
        logAdEvent(
            adType = "Interstitial",
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = status,
            loadTime = loadTime,
            activityName = activityName,
            errorMessage = errorMessage,
            errorCode = errorCode,
            adNetwork = adNetwork,
            placementId = placementId
        )
    }

    /**
     * Log Native ad event
     */
    fun logNativeAdEvent(
        adUnitId: String,
        adUnitName: String,
        status: String,
        activityName: String,
        slotIndex: Int = -1,
        loadTime: Long = 0,
        errorMessage: String? = null,
        errorCode: String? = null,
        adNetwork: String? = null,
        placementId: String? = null
    ) {
        logAdEvent(
            adType = "Native",
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = status,
            loadTime = loadTime,
            activityName = activityName,
            slotIndex = slotIndex,
            errorMessage = errorMessage,
            errorCode = errorCode,
            adNetwork = adNetwork,
            placementId = placementId
        )
    }

    /**
     * Log Rewarded ad event
     */
    fun logRewardedAdEvent(
        adUnitId: String,
        adUnitName: String,
        status: String,
        activityName: String,
        loadTime: Long = 0,
        errorMessage: String? = null,
        errorCode: String? = null,
        adNetwork: String? = null
    ) {
        // Like App Open, Rewarded events carry no placementId and are only queued.
        logAdEvent(
            adType = "Rewarded",
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = status,
            loadTime = loadTime,
            activityName = activityName,
            errorMessage = errorMessage,
            errorCode = errorCode,
            adNetwork = adNetwork
        )
    }

    fun recordPlacementOpportunity(
        placementId: String,
        triggerType: String? = null,
        triggerWeight: Float = 1.0f,
        userEngagement: String = "MEDIUM"
    ) {
        // Silently does nothing before initialize has set the tracker.
        if (placementTracker != null) {
            placementTracker!!.recordOpportunity(
                placementId,
                triggerType,
                triggerWeight,
                userEngagement
            )
        }
    }

    fun setSessionId(sessionId: Long) {
        Log.e("AdAutoLogger", "setSessionId: $sessionId")

        sessionCount1 = sessionId
    }
}
