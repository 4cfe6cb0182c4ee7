package com.selrabex.fotoaikeyboard.OooOoo

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object OooOoOO {
    @JvmStatic
    fun Wja3o2vx62(m: Modifier, height: Float): Modifier = m.height(height.dp)
}
