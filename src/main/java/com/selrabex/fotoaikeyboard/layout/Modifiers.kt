/*
 * Java-callable wrappers that apply Compose padding, from a Float dp count, or fill-max-size to a
 * modifier.
 */
package com.selrabex.fotoaikeyboard.layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Modifiers {
    @JvmStatic fun padding(m: Modifier, all: Float) = m.padding(all.dp)
    @JvmStatic fun fillMaxSize(m: Modifier) = m.fillMaxSize()
}
