package com.selrabex.fotoaikeyboard.creative

/**
 * Enums kept as ints: the values of an enum of count entries are 1..count, and each is sent under
 * the same number.
 */
object EnumValues {
    fun ordinals(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun values(count: Int): IntArray = ordinals(count)

    fun code(ordinal: Int): Int = ordinal
}
