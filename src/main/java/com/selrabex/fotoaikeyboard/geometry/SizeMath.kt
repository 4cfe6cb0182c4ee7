/*
 * Static width and height getters of a Compose Size, for Java callers.
 */
package com.selrabex.fotoaikeyboard.geometry

import androidx.compose.ui.geometry.Size

object SizeMath {
    @JvmStatic @JvmName("width") fun width(s: Size) = s.width
    @JvmStatic @JvmName("height") fun height(s: Size) = s.height
}
