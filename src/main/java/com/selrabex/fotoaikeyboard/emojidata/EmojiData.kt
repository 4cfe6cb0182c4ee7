package com.selrabex.fotoaikeyboard.emojidata

/**
 * Emojis whose variants are not made by appending a skin tone: the emoji, then its variants.
 * Every emoji not listed gets the five skin tones.
 */
object EmojiData {
    @JvmField
    val variantsByEmoji = HashMap<String, Array<String>>()
}
