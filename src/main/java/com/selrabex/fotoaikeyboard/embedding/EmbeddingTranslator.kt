package com.selrabex.fotoaikeyboard.embedding

import com.selrabex.fotoaikeyboard.extensions.ExtensionClassAdapter

/** Turns the app's embedding rules into the extension's, through the extension's own classes. */
class EmbeddingTranslator(@JvmField val classAdapter: ExtensionClassAdapter)
