package com.selrabex.fotoaikeyboard.embedding

import android.content.Context

/** Activity embedding through the device's embedding [component]. */
class EmbeddingExtension(
    @JvmField val component: Any?,
    @JvmField val translator: EmbeddingTranslator,
    @JvmField val config: Any,
    @JvmField val context: Context
)
