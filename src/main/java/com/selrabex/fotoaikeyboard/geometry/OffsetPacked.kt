package com.selrabex.fotoaikeyboard.geometry

/**
 * Two floats packed into one long, as Compose's offsets and sizes keep them: x (or width) in the
 * high 32 bits, y (or height) in the low 32 bits.
 */
class OffsetPacked(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun getY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

        @JvmStatic
        fun width(packed: Long): Float = getX(packed)

        @JvmStatic
        fun height(packed: Long): Float = getY(packed)
    }
}
