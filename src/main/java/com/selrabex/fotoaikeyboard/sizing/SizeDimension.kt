package com.selrabex.fotoaikeyboard.sizing

/** One side of a requested image size: a pixel count, or undefined (no limit on that side). */
sealed class SizeDimension {
    data class Pixels(val px: Int) : SizeDimension()

    object Undefined : SizeDimension()

    companion object {
        @JvmField
        val UNDEFINED: SizeDimension = Undefined
    }
}
