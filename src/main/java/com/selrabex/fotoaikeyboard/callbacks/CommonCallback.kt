/*
 * A single-method interface that a no-argument Kotlin lambda can implement.
 */
package com.selrabex.fotoaikeyboard.callbacks

fun interface CommonCallback {
    fun invoke()
}
