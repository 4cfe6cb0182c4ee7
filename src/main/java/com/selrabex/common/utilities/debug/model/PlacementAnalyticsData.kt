package com.selrabex.common.utilities.debug.model

import androidx.annotation.Keep

/**
 * Placement analytics of a debug report; reports carry it with default values.
 */
@Keep
class PlacementAnalyticsData
