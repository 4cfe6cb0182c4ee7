package com.selrabex.emojikeyboard.keyboardBase.keyboard.instaFont

import androidx.annotation.Keep

class InstaFontHelper {

    /**
     * What the font list starts with: a blank placeholder first, and the default font.
     */
    @Keep
    data class InstaFontDataController @JvmOverloads constructor(
        val makeDummyObjectAtFirstPosition: Boolean = false,
        val includeDefaultItem: Boolean = true,
        val selectedPosition: Int = 0
    )
}
