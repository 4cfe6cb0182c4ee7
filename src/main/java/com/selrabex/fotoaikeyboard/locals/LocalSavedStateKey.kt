package com.selrabex.fotoaikeyboard.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

// The saved-state key a composition provides; none by default.
object LocalSavedStateKey {
    @JvmField
    val instance: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
