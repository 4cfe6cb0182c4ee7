/*
 * Pairs an emoji string with a mutable list of tags, both defaulting to empty.
 */
package com.selrabex.wordmanipulatelibs.models

import androidx.annotation.Keep

@Keep
data class EmojiModel(
    var emoji : String = "",
    var tags : ArrayList<String> = arrayListOf()
)
