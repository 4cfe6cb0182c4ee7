@file:JvmName("UnsignedInts")
package com.selrabex.fotoaikeyboard.core

fun data(u: Any): Int = (u as UInt).toInt()
