package com.selrabex.fotoaikeyboard.size

import com.selrabex.fotoaikeyboard.keyboard.KeyboardUtils

/** An image request's target size; ORIGINAL fixes neither side, so the image keeps its own size. */
data class SizeSpec(val width: KeyboardUtils, val height: KeyboardUtils) {
    private object Undefined : KeyboardUtils() {
        override fun toString(): String = "Undefined"
    }

    companion object {
        @JvmField
        val ORIGINAL = SizeSpec(Undefined, Undefined)
    }
}
