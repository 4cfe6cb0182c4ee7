/*
 * Holds three mutable string keyboard background settings, each defaulting to empty.
 */
package com.selrabex.diy.presentation.diy.model

import androidx.annotation.Keep

/**
 * Keep stops the shrinker from removing or renaming this class.
 */
@Keep
data class KeyboardBgModel (
        var main_background: String = "",
        var convenient_bg_type: String = "",
        var convenient_bg: String = "",
)
