/*
 * Immutable value pairing a name and uniCode string with a File.
 */
package com.selrabex.emojikeyboard.keyboardBase.latin.inputlogic

import androidx.annotation.Keep

import java.io.File

@Keep
data class StickerSuggestionsModel(
    val name: String,
    val uniCode: String,
    val path: File
)
