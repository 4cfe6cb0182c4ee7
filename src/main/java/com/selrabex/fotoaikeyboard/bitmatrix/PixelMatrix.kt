package com.selrabex.fotoaikeyboard.bitmatrix

/**
 * A width x height grid of on/off modules, kept row by row with 32 modules to an int of [bits].
 */
class PixelMatrix(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField
    val rowSize = (width + 31) / 32

    @JvmField
    val bits = IntArray(rowSize * height)

    // Turns on every module of the regionWidth x regionHeight block whose top left is (left, top).
    fun setRegion(left: Int, top: Int, regionWidth: Int, regionHeight: Int) {
        require(left >= 0 && top >= 0) { "Left and top must be nonnegative" }
        require(regionWidth >= 1 && regionHeight >= 1) { "Height and width must be at least 1" }
        val right = left + regionWidth
        val bottom = top + regionHeight
        require(right <= width && bottom <= height) { "The region must fit inside the matrix" }
        for (y in top until bottom) {
            val offset = y * rowSize
            for (x in left until right) {
                bits[offset + x / 32] = bits[offset + x / 32] or (1 shl (x and 31))
            }
        }
    }
}
