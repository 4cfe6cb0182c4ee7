package com.selrabex.fotoaikeyboard.insets

import androidx.core.view.WindowInsetsControllerCompat

/**
 * The window's system-bar controller: light status bar icons (isVisible), light navigation bar
 * icons (isLoading), hiding bars and their swipe behaviour.
 */
abstract class InsetsHelper(private val compat: WindowInsetsControllerCompat) {

    var isVisible: Boolean
        get() = compat.isAppearanceLightStatusBars
        set(value) {
            compat.isAppearanceLightStatusBars = value
        }

    var isLoading: Boolean
        get() = compat.isAppearanceLightNavigationBars
        set(value) {
            compat.isAppearanceLightNavigationBars = value
        }

    fun hide(types: Int) = compat.hide(types)

    fun applySwipeBehavior() {
        compat.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
