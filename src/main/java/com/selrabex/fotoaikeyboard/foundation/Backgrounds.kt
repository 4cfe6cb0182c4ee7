/*
 * Adds a shaped background to a modifier, with the colour passed as the packed bits of a Compose
 * Color.
 */
package com.selrabex.fotoaikeyboard.foundation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}
