package com.selrabex.fotoaikeyboard.emoji

/** Waits on a chosen variant of [emoji] for [owner], the view that asked for it. */
class EmojiListener(@JvmField val emoji: String, @JvmField val owner: Any?)
