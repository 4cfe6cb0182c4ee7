/*
 * Holds the nullable IDs of one DIY theme's key, lens, font, effect and sound.
 */
package com.selrabex.diy.model

import androidx.annotation.Keep

@Keep
data class DIYThemeIDs(
    var keyId: String? = "",
    var lensId: String? = "",
    var fontId: String? = "",
    var effectId: String? = "",
    var soundId: String? = "",
)
