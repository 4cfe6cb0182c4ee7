package com.selrabex.fotoaikeyboard.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose shapes under the names the panels use. */
object Shapes {
    @JvmField
    val RECTANGLE: Shape = RectangleShape

    @JvmStatic
    fun roundedCornerPercent(percent: Int): Shape = RoundedCornerShape(percent)
}
