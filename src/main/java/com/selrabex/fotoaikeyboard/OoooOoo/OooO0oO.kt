package com.selrabex.fotoaikeyboard.OoooOoo

import androidx.compose.ui.graphics.Color

object OooO0oO {
    @JvmStatic
    fun Wja3o2vx62(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
