package com.selrabex.fotoaikeyboard.size

import com.selrabex.fotoaikeyboard.keyboard.KeyboardUtils

/** A side of a target size fixed to a pixel count. */
data class PixelSize(@JvmField val px: Int) : KeyboardUtils() {
    override fun toString(): String = px.toString()
}
