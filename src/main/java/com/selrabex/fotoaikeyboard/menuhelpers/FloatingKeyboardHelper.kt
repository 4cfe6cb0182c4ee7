package com.selrabex.fotoaikeyboard.menuhelpers

import android.content.Context
import android.graphics.Insets
import android.view.View

/** The keyboard menu's floating switch, applied to the keyboard's content. */
object FloatingKeyboardHelper {
    /**
     * Docked, the content keeps clear of the navigation bar (the input method's bottom system-bar
     * inset); floating, the card moves freely and takes no such padding.
     */
    @JvmStatic
    fun applyFloating(content: View, context: Context?, insets: Insets?, floating: Boolean) {
        val bottom = if (!floating && insets != null) insets.bottom else 0
        content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, bottom)
    }
}
