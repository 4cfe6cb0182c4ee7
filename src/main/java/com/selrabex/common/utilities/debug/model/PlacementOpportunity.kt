package com.selrabex.common.utilities.debug.model

import androidx.annotation.Keep

/**
 * Placement opportunity data class with timestamp
 *
 * Records each opportunity to show an ad, including context and decision
 */
@Keep
data class PlacementOpportunity(
    val placementId: String,                    // Which placement
    val timestamp: Long = System.currentTimeMillis(),  // When opportunity occurred
    val sessionId: String,                      // Session identifier
    val userInteractionBefore: String? = null,  // Last interaction before opportunity
    val screenVisibility: Float = 1.0f,         // Visibility ratio
    val userEngagement: String = "UNKNOWN",
    val networkCondition: String = "UNKNOWN",
    val appState: String = APP_FOREGROUND,
    val memoryPressure: String = MEMORY_NORMAL, // LOW|NORMAL|HIGH
    val wasAdRequested: Boolean = false,        // Did we attempt to load?
    val wasAdShown: Boolean = false,            // Did ad actually display?
    val skipReason: String? = null              // Reason code if not shown
) {
    /**
     * Values for the plain String fields, which also accept any other string; appState and
     * memoryPressure take their defaults from here.
     */
    companion object {
        const val APP_FOREGROUND = "FOREGROUND"

        const val MEMORY_LOW = "LOW"
        const val MEMORY_NORMAL = "NORMAL"
        const val MEMORY_HIGH = "HIGH"

        /**
         * userEngagement defaults to the literal "UNKNOWN", which has no constant here.
         */
        const val ENGAGEMENT_MEDIUM = "MEDIUM"

        /**
         * networkCondition likewise defaults to "UNKNOWN", not either of these.
         */
        const val NETWORK_WIFI = "WIFI"
        const val NETWORK_MOBILE = "MOBILE"
    }
}
