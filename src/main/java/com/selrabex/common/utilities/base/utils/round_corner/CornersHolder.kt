/*
 * Holds four separate corner radii, listed clockwise starting from the top left.
 */
package com.selrabex.common.utilities.base.utils.round_corner

import androidx.annotation.Keep

@Keep
data class CornersHolder(
		var topLeftCornerRadius: Float,
		var topRightCornerRadius: Float,
		var bottomRightCornerRadius: Float,
		var bottomLeftCornerRadius: Float
)
