package com.selrabex.fotoaikeyboard.common

import android.view.View

/**
 * Called with the tapped view and its sticker suggestion.
 */
fun interface StickerSuggestionClick {
    operator fun invoke(view: View, suggestion: Any?)
}
