package com.selrabex.fotoaikeyboard.keys

/** Makes the memory-cache key of one kind of image data, or null when it has none. */
interface Keyer<T : Any> {
    fun key(data: T, options: Any): String?
}
