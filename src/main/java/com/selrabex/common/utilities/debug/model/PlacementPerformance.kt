/*
 * Holds one placement's ad funnel counters and turns them into rates, a 0–100 score and a
 * recommendation label. calculateMetrics computes the rates from the counters, passes the overall
 * success rate, click-through rate and averageLoadTime to calculatePerformanceScore, then passes
 * the score and overall rate to generateRecommendation. It returns a new instance built with copy,
 * so the receiver is never modified.
 */
package com.selrabex.common.utilities.debug.model

import androidx.annotation.Keep

/**
 * Performance metrics for a specific ad placement
 */
@Keep
data class PlacementPerformance(
    val placementId: String,

    // Opportunity tracking
    val totalOpportunities: Int = 0,
    val adRequests: Int = 0,
    val adLoads: Int = 0,
    val adShows: Int = 0,
    val adClicks: Int = 0,
    val adFailures: Int = 0,

    // Timing metrics
    val averageLoadTime: Double = 0.0,
    val lastUpdated: Long = System.currentTimeMillis(),

    // Performance rates (calculated)
    val opportunityRate: Double = 0.0,
    val loadSuccessRate: Double = 0.0,
    val showSuccessRate: Double = 0.0,
    val clickThroughRate: Double = 0.0,
    val overallSuccessRate: Double = 0.0,

    // Revenue metrics
    val revenuePerOpportunity: Double = 0.0,
    val revenuePerShow: Double = 0.0,

    // Performance score (0-100)
    val performanceScore: Double = 0.0,

    // Trend analysis
    val trend: String = "STABLE",
    val recommendation: String = "MAINTAIN"
) {
    /**
     * Calculate performance metrics
     */
    fun calculateMetrics(): PlacementPerformance {
        // Each stage rate divides a stage count by the stage before it and gives 0.0 when that
        // divisor is zero, which avoids NaN and infinity; for example, 150 requests from 200
        // opportunities gives 0.75.
        val opportunityRate = if (totalOpportunities > 0) {
            adRequests.toDouble() / totalOpportunities
        } else 0.0

        val loadSuccessRate = if (adRequests > 0) {
            adLoads.toDouble() / adRequests
        } else 0.0

        val showSuccessRate = if (adLoads > 0) {
            adShows.toDouble() / adLoads
        } else 0.0

        val clickThroughRate = if (adShows > 0) {
            adClicks.toDouble() / adShows
        } else 0.0

        // This rate skips the middle stages and compares shows directly with opportunities, so 90
        // shows from 200 opportunities gives 0.45.
        val overallSuccessRate = if (totalOpportunities > 0) {
            adShows.toDouble() / totalOpportunities
        } else 0.0

        // Calculate performance score (0-100)
        val performanceScore = calculatePerformanceScore(overallSuccessRate, clickThroughRate, averageLoadTime)

        // Generate recommendation
        val recommendation = generateRecommendation(performanceScore, overallSuccessRate)

        // lastUpdated is set to the current time, and every field not named here keeps the
        // receiver's value.
        return copy(
            lastUpdated = System.currentTimeMillis(),
            opportunityRate = opportunityRate,
            loadSuccessRate = loadSuccessRate,
            showSuccessRate = showSuccessRate,
            clickThroughRate = clickThroughRate,
            overallSuccessRate = overallSuccessRate,
            performanceScore = performanceScore,
            recommendation = recommendation
        )
    }

    /**
     * Calculate performance score based on multiple factors
     */
    private fun calculatePerformanceScore(
        overallSuccessRate: Double,
        clickThroughRate: Double,
        averageLoadTime: Double
    ): Double {
        // Base score from success rate (0-100)
        val baseScore = overallSuccessRate * 100

        // CTR component, capped at 100
        val ctrBonus = (clickThroughRate * 10).coerceAtMost(100.0)

        // Load speed component: faster loads score higher, capped at 100
        val loadTimePenalty = if (averageLoadTime > 0) {
            // Shorter load times give larger values: a load time of 500 gives 10 and 2000 gives
            // 2.5. The cap of 100 is reached at a load time of 50 or less.
            val normalizedLoadTime = (5000 / averageLoadTime)
            (normalizedLoadTime.coerceAtMost(100.0))
        } else 0.0

        // Final score with weights
        val finalScore = (baseScore * 0.4) + (ctrBonus * 0.2) + (loadTimePenalty * 0.1)

        // With overall 0.45, CTR 0.1 and load time 500, the score is 18 + 0.2 + 1 = 19.2.
        return finalScore.coerceIn(0.0, 100.0)
    }

    /**
     * Generate recommendation based on performance
     */
    private fun generateRecommendation(performanceScore: Double, overallSuccessRate: Double): String {
        // The branches are checked in order and the first match wins. A score below 40 with an
        // overall rate of at least 0.2, such as 19.2 with 0.45, falls through to REVIEW.
        return when {
            performanceScore >= 80 && overallSuccessRate >= 0.7 -> "MAINTAIN"
            performanceScore >= 60 && overallSuccessRate >= 0.5 -> "OPTIMIZE"
            performanceScore >= 40 -> "IMPROVE"
            overallSuccessRate < 0.2 -> "DECREASE"
            else -> "REVIEW"
        }
    }
}
