/*
 * Mutable record pairing an input string with its output and a position.
 */
package com.selrabex.wordmanipulatelibs.indic

import androidx.annotation.Keep

@Keep
data class IndicTranslateModel(
    var input: String? = "",
    var output: String? = "",
    var position: Int? = 0

)
