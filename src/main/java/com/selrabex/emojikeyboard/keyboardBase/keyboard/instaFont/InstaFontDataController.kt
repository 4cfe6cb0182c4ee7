/*
 * Mutable settings with defaults: default item included, no leading dummy, dummy count one.
 */
package com.selrabex.emojikeyboard.keyboardBase.keyboard.instaFont

import androidx.annotation.Keep

@Keep
data class InstaFontDataController(
    var includeDefaultItem: Boolean = true,
    var makeDummyObjectAtFirstPosition: Boolean = false,
    var dummyObjectCount: Int = 1
)
