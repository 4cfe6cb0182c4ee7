package com.selrabex.fotoaikeyboard.emoji

/** The [EmojiListener]s waiting on emoji variants, shared by every emoji panel. */
object EmojiListeners {
    @JvmField
    val listeners = ArrayList<EmojiListener>()
}
