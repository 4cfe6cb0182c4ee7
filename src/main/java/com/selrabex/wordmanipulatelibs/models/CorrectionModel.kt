/*
 * Holds a word with integer capitalization and position values, defaulting to empty and zero.
 */
package com.selrabex.wordmanipulatelibs.models

import androidx.annotation.Keep

@Keep
data class CorrectionModel(
    var word : String = "",
    var isCapitalize : Int = 0,
    var position : Int = 0
)
