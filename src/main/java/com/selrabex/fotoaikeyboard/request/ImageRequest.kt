package com.selrabex.fotoaikeyboard.request

import android.content.Context

/**
 * One image load: its [context], the extras of its [parameters], the memory-cache [mode] and
 * whether a hardware bitmap may serve it.
 */
class ImageRequest(
    @JvmField val context: Context,
    @JvmField val parameters: Parameters,
    @JvmField val mode: Int,
    @JvmField val hardwareAllowed: Boolean,
) {
    class Parameters(@JvmField val extras: Map<String, Any?>)
}
