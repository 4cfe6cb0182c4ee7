package com.selrabex.fotoaikeyboard.shared

import com.selrabex.fotoaikeyboard.constants2.StickerPreviewConstants
import com.selrabex.fotoaikeyboard.state.StateHolder

// The generated image's result as the result screen reads it: its Uri and whether it is ready.
object SharedResults {
    @JvmField
    val selectedUri: StateHolder = StickerPreviewConstants.primaryKey

    @JvmField
    val resultReady: StateHolder = StickerPreviewConstants.quaternaryKey
}
