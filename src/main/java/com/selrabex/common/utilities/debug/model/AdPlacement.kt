package com.selrabex.common.utilities.debug.model

import androidx.annotation.Keep

/**
 * Represents a specific ad placement with its metadata
 */
@Keep
data class AdPlacement(
    val placementId: String,                    // Placement/ad unit ID
    val placementName: String,                  // Human-readable name
    val activityName: String,                   // Activity/context where placement is used
    val placementType: String,                  // App-specific type
    val adType: String,                         // Ad format
    val position: Int = -1,                     // Position in screen/sequence (-1 by default)
    val screenLocation: String = "",            // Screen context
    val context: Map<String, String> = emptyMap(), // Additional placement-specific context
    val priority: Int = 0,                      // Display priority
    val isActive: Boolean = true,               // Whether placement is currently active
    val createdAt: Long = System.currentTimeMillis() // When placement was created
)
