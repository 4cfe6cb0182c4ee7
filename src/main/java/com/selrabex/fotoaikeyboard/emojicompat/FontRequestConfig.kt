package com.selrabex.fotoaikeyboard.emojicompat

import androidx.emoji2.text.FontRequestEmojiCompatConfig

/** EmojiCompat config that downloads the emoji font from the provider the loader names. */
class FontRequestConfig(loader: FontRequestLoader) : FontRequestEmojiCompatConfig(loader.context, loader.request)
