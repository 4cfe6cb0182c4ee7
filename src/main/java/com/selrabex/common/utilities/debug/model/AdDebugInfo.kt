/*
 * Describes one ad event for debugging: which ad it was, its outcome, timing and errors, plus an
 * optional connectivity snapshot. Every field has a default, so callers set only the fields that
 * apply.
 */
package com.selrabex.common.utilities.debug.model

import androidx.annotation.Keep

@Keep
data class AdDebugInfo(
    val adType: String = "",
    val adUnitId: String = "",
    val adUnitName: String = "",
    val status: String = "",
    val loadingTime: Long = 0L,
    val timestamp: Long = System.currentTimeMillis(),
    val activityName: String = "",
    val adPosition: Int = -1,

    // Additional Debug Information
    val errorMessage: String? = null,
    val errorCode: String? = null,
    val adNetwork: String? = null,
    val impressionId: String? = null,
    val adSize: String? = null,
    val isPreloaded: Boolean = false,
    val retryAttempt: Int = 0,

    // Context Information
    val sessionId: String = "",
    val userSegment: String? = null,

    // Performance Metrics
    val internetConnectivity: InternetConnectivity? = null,

    // Ad Opportunity Miss Information
    val opportunityMissReason: String? = null
) {
    /**
     * Values meant for the status and adType fields.
     */
    companion object {
        const val STATUS_LOADED = "Loaded"
        const val STATUS_FAILED = "Failed"
        const val STATUS_SHOWN = "Shown"
        const val STATUS_CLICKED = "Clicked"

        const val TYPE_APP_OPEN = "App Open"
        const val TYPE_INTERSTITIAL = "Interstitial"
        const val TYPE_NATIVE = "Native"
        const val TYPE_REWARDED = "Rewarded"
    }
}
