package com.selrabex.fotoaikeyboard.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object MatrixHelper {
    @JvmField val rectangleShape: Shape = RectangleShape
    @JvmField val DEFAULT_COLOR: Shape = RectangleShape
    @JvmStatic fun colorFromArgb(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun toColor(argb: Long): Long = Color(argb).value.toLong()
}

object ColorUtils {
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object ColorValues {
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
