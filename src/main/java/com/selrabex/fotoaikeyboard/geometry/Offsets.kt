/*
 * Offset zero, difference and equality, exposed as static members.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.selrabex.fotoaikeyboard.geometry

import androidx.compose.ui.geometry.Offset

object Offsets {
    @JvmField val ZERO = Offset.Zero.packedValue
    /**
     * Subtracts per axis: (5,3) minus (2,1) gives (3,2).
     */
    @JvmStatic @JvmName("minus") fun minus(a: Offset, b: Offset) = a - b
    @JvmStatic @JvmName("isEqual") fun isEqual(a: Offset, b: Offset) = a == b
}
