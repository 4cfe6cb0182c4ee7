package com.selrabex.fotoaikeyboard.lang

/** An Int read as unsigned, boxed so that it can serve as a key. */
data class UnsignedInt(val value: Int) {
    override fun toString(): String = value.toUInt().toString()
}
