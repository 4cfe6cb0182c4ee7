package com.selrabex.fotoaikeyboard.appUtils

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object o0OoOo0 {
    @JvmStatic
    fun cWbN6pumKk(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
}
