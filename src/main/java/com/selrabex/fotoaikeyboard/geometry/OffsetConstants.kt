/*
 * Offset.Zero, stored as a packed long for code that keeps offsets packed.
 */
package com.selrabex.fotoaikeyboard.geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.packFloats

object OffsetConstants {
    @JvmField val zero: Long = packFloats(Offset.Zero.x, Offset.Zero.y)
}
