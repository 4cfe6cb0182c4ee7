/*
 * Both fields are nullable, defaulting to an empty title and 0.
 */
package com.selrabex.emojikeyboard.presentation.fonts.models

import androidx.annotation.Keep

@Keep
data class HintHowToUse(
    val title: String? = "",
    val imageRes: Int? = 0
)
