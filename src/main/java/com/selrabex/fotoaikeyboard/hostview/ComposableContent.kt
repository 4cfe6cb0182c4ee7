package com.selrabex.fotoaikeyboard.hostview

import androidx.compose.runtime.Composer

/** Content that a compose host renders into the composer it is given. */
fun interface ComposableContent {
    fun render(changed: Int, composer: Composer)
}
