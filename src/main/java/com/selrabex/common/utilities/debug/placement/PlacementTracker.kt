/*
 * Records ad placement activity: an opportunity for a registered placement is appended to a list
 * with a snapshot of network and memory conditions, and later failure or show events mark the
 * newest opportunity for that id. Each record call also updates a per-placement
 * PlacementPerformance through copy and calculateMetrics, then republishes two state-flow
 * snapshots. The list and the map are each guarded by their own monitor, and getInstance hands out
 * one tracker bound to the application context.
 */
package com.selrabex.common.utilities.debug.placement

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.annotation.Keep

import com.selrabex.common.utilities.debug.model.AdPlacement
import com.selrabex.common.utilities.debug.model.PlacementOpportunity
import com.selrabex.common.utilities.debug.model.PlacementPerformance
import com.selrabex.fotoaikeyboard.mediation2.MediationUtils
import com.selrabex.fotoaikeyboard.connectivity.AdCollectorProvider

import kotlinx.coroutines.flow.MutableStateFlow

import java.util.concurrent.ConcurrentHashMap

/**
 * Specialized tracker for ad placement performance and opportunities
 * Tracks where ads are shown, how often, and their performance
 */
@Keep
class PlacementTracker internal constructor(private val context: Context) {

    companion object {
        /**
         * Volatile so other threads see a fully built tracker without taking the lock.
         */
        @Volatile var INSTANCE: PlacementTracker? = null

        /**
         * Double-checked: the lock is taken only while no instance exists, and the inner null
         * check stops two racing callers from both building one; only the application context is
         * kept.
         */
        fun getInstance(context: Context): PlacementTracker {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: PlacementTracker(context.applicationContext).also { INSTANCE = it }
            }
        }
    }

    /**
     * Placements keyed by id; recordOpportunity drops ids absent here, and updateStateFlows
     * publishes the active entries.
     */
    private val registeredPlacements = ConcurrentHashMap<String, AdPlacement>()
    /**
     * Not thread-safe on its own, so every add, scan and replace happens inside
     * synchronized(placementOpportunities).
     */
    private val placementOpportunities = mutableListOf<PlacementOpportunity>()
    /**
     * Entries are created on first update; each read-modify-write runs under this map's monitor.
     */
    private val placementPerformance = ConcurrentHashMap<String, PlacementPerformance>()

    // Reactive state management
    private val _activePlacements = MutableStateFlow<List<AdPlacement>>(emptyList())

    private val _performanceData = MutableStateFlow<Map<String, PlacementPerformance>>(emptyMap())

    /**
     * Record an ad failure
     */
    fun recordAdFailure(placementId: String, reason: String) {
        // Only the newest opportunity for this id gets the reason; with none recorded yet, just
        // the counters change.
        updateOpportunity(placementId) { opportunity ->
            opportunity.copy(skipReason = reason)
        }
        
        // Update placement performance
        updatePlacementPerformance(placementId) { performance ->
            performance.copy(adRequests = performance.adRequests + 1, adFailures = performance.adFailures + 1).calculateMetrics()
        }
        
        MediationUtils.logDebug("Recorded ad failure for placement: $placementId - $reason")
    }

    /**
     * Record an ad load
     */
    fun recordAdLoad(placementId: String, loadTime: Long) {
        // Keeps a running mean without storing samples: with an average of 200 ms over one load, a
        // 400 ms load gives newLoads 2 and (200 × 1 + 400) / 2 = 300 ms.
        updatePlacementPerformance(placementId) { performance ->
            val newLoads = performance.adLoads + 1
            val newAverageLoadTime = if (newLoads == 1) {
                loadTime.toDouble()
            } else {
                ((performance.averageLoadTime * (newLoads - 1)) + loadTime) / newLoads
            }
            
            // Each request ends in a load or a failure, so both count one request.
            performance.copy(
                adRequests = performance.adRequests + 1,
                adLoads = newLoads,
                averageLoadTime = newAverageLoadTime
            ).calculateMetrics()
        }
        
        MediationUtils.logDebug("Recorded ad load for placement: $placementId (${loadTime}ms)")
    }

    /**
     * Record an ad show
     */
    fun recordAdShow(placementId: String) {
        // Marks the newest opportunity for this id as shown, if one exists; the show counter rises
        // either way.
        updateOpportunity(placementId) { opportunity ->
            opportunity.copy(wasAdShown = true)
        }
        
        // Update placement performance
        updatePlacementPerformance(placementId) { performance ->
            performance.copy(adShows = performance.adShows + 1).calculateMetrics()
        }
        
        MediationUtils.logDebug("Recorded ad show for placement: $placementId")
    }

    /**
     * Record an ad click
     */
    fun recordAdClick(placementId: String) {
        updatePlacementPerformance(placementId) { performance ->
            performance.copy(adClicks = performance.adClicks + 1).calculateMetrics()
        }
        MediationUtils.logDebug("Recorded ad click for placement: $placementId")
    }

    /**
     * Record an opportunity
     */
    fun recordOpportunity(placementId: String, source: String? = null, score: Float = 1.0f, userEngagement: String = "MEDIUM") {
        // Validate placement exists
        if (!registeredPlacements.containsKey(placementId)) {
            // Unregistered ids stop here before any list or counter change, unlike the other
            // record methods, which create counters for any id.
            MediationUtils.logWarning("Opportunity recorded for unregistered placement: $placementId")
            return
        }
        
        // Create opportunity
        val opportunity = PlacementOpportunity(
            placementId = placementId,
            sessionId = AdCollectorProvider.getAdDataCollector().getSessionId(),
            userInteractionBefore = source,
            screenVisibility = score,
            userEngagement = userEngagement,
            networkCondition = getCurrentNetworkCondition(),
            appState = "FOREGROUND",
            memoryPressure = getCurrentMemoryPressure()
        )
        
        // Add to opportunities
        synchronized(placementOpportunities) {
            // Same lock as updateOpportunity, so an add cannot interleave with its backward scan
            // and index replace.
            placementOpportunities.add(opportunity)
        }
        
        // Update placement performance
        updatePlacementPerformance(placementId) { performance ->
            performance.copy(totalOpportunities = performance.totalOpportunities + 1).calculateMetrics()
        }
        
        MediationUtils.logDebug("Recorded opportunity for placement: $placementId")
    }

    /**
     * Get current memory pressure
     */
    private fun getCurrentMemoryPressure(): String {
        // Rates heap use against the runtime maximum: 150 MB used of a 200 MB max is 75%, giving
        // NORMAL; exactly 80% is NORMAL and exactly 60% is LOW, as both tests are strict.
        val runtime = Runtime.getRuntime()
        val usedMemory = runtime.totalMemory() - runtime.freeMemory()
        val maxMemory = runtime.maxMemory()
        val memoryUsagePercent = (usedMemory.toDouble() / maxMemory.toDouble()) * 100
        
        return when {
            memoryUsagePercent > 80 -> "HIGH"
            memoryUsagePercent > 60 -> "NORMAL"
            else -> "LOW"
        }
    }

    /**
     * Get current network condition
     */
    private fun getCurrentNetworkCondition(): String {
        // Wi-Fi is tested first, so a network reporting both transports counts as WIFI; a null
        // capabilities result makes both safe-call checks false and yields NONE.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        
        return when {
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "WIFI"
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "MOBILE"
            else -> "NONE"
        }
    }

    /**
     * Updates the most recent opportunity for a placement under the list's lock
     */
    private fun updateOpportunity(placementId: String, updateFunction: (PlacementOpportunity) -> PlacementOpportunity) {
        // Scan, read and replace share one lock, so the found index cannot go stale; with no match
        // nothing changes and the update function never runs.
        synchronized(placementOpportunities) {
            var opportunityIndex = -1
            
            // Search backwards to find the most recent opportunity for this placement
            for (i in placementOpportunities.indices.reversed()) {
                if (placementOpportunities[i].placementId == placementId) {
                    opportunityIndex = i
                    break
                }
            }
            
            // Update the opportunity if found
            if (opportunityIndex >= 0) {
                val currentOpportunity = placementOpportunities[opportunityIndex]
                val updatedOpportunity = updateFunction.invoke(currentOpportunity)
                placementOpportunities[opportunityIndex] = updatedOpportunity
            }
        }
    }

    /**
     * Updates the performance of a placement, creating it if missing
     */
    private fun updatePlacementPerformance(placementId: String, updateFunction: (PlacementPerformance) -> PlacementPerformance) {
        // The monitor makes get, update and put atomic; the ConcurrentHashMap alone would let two
        // callers read the same old value and lose an increment.
        synchronized(placementPerformance) {
            val currentPerformance = placementPerformance[placementId] ?: PlacementPerformance(placementId)
            val updatedPerformance = updateFunction.invoke(currentPerformance)
            placementPerformance[placementId] = updatedPerformance
        }
        
        // Update state flow
        updateStateFlows()
    }

    /**
     * Update state flow data
     */
    private fun updateStateFlows() {
        // Both flows get fresh collections: filter builds a new list and toMap copies the map, so
        // later updates do not alter a published value.
        _activePlacements.value = registeredPlacements.values.filter { it.isActive }
        _performanceData.value = placementPerformance.toMap()
    }
}
