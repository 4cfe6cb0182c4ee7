/*
 * Black as a packed long, plus a copy that changes only the alpha.
 */
package com.selrabex.fotoaikeyboard.graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField val backgroundColor: Long = Color.Black.value.toLong()
    @JvmField val BACKGROUND: Long = Color.Black.value.toLong()
    /**
     * The long is read as Compose's unsigned color bits; red, green and blue stay unchanged.
     */
    @JvmStatic fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
