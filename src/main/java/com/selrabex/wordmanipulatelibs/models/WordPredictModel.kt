/*
 * Holds a predicted word and its previous word; accuracy defaults to one, time to zero.
 */
package com.selrabex.wordmanipulatelibs.models

import androidx.annotation.Keep

@Keep
data class WordPredictModel(
    var mPredictWord : String = "",
    var mPreviousWord : String = "",
    var accuracy : Int = 1,
    var timeUnit : Int = 0
)
