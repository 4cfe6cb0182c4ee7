package com.selrabex.fotoaikeyboard.modifier

import androidx.compose.ui.Modifier

/** The empty Modifier that modifier chains start from. */
object ModifierRoot {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
