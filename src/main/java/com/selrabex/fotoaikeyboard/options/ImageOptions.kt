package com.selrabex.fotoaikeyboard.options

/** Options of one image load: cacheOnly when the result may come from the memory cache alone. */
class ImageOptions(@JvmField val cacheOnly: Boolean)
