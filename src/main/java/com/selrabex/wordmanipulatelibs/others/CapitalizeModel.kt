/*
 * Mutable record pairing a source word with its result, type and emoji strings; all fields default
 * to empty.
 */
package com.selrabex.wordmanipulatelibs.others

import androidx.annotation.Keep

/**
 * Exempts this class from code shrinking and renaming.
 */
@Keep
data class CapitalizeModel(
    var from_word: String = "",
    var result_word: String = "",
    var type: String = "",
    var emoji: List<String> = ArrayList()
)
