package com.selrabex.fotoaikeyboard.adnetwork

// The ad config's orientation types, numbered from 1; each is written in the config as its number.
object OrientationTypes {
    @JvmStatic
    fun allTypes(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun getValue(type: Int): Int = type
}
