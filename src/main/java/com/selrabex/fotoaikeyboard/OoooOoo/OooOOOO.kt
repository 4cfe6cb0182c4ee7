package com.selrabex.fotoaikeyboard.OoooOoo

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object OooOOOO {
    @JvmStatic
    fun cWbN6pumKk(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
