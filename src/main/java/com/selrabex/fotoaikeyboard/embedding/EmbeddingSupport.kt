package com.selrabex.fotoaikeyboard.embedding

/** Marks the app's embedding support; its class loader loads the extension's classes. */
class EmbeddingSupport
