package com.selrabex.fotoaikeyboard.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

// The value providers a composition hands its children; none by default.
object LocalProviders {
    @JvmField
    val instance: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
