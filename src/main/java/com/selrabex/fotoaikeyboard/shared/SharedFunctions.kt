package com.selrabex.fotoaikeyboard.shared

/** An offset packed as Compose's Offset holds it: x's float bits high, y's low. */
object SharedFunctions {
    @JvmStatic
    fun offsetOf(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
