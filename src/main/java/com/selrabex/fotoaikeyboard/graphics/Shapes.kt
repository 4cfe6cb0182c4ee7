package com.selrabex.fotoaikeyboard.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField
    val RECTANGLE: Shape = RectangleShape
}
