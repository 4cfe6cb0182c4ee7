package com.selrabex.fotoaikeyboard.imageutil

import com.selrabex.fotoaikeyboard.imaging.LoadRequest

object RequestUtils {
    /** Exact requests need the exact size; automatic ones may load smaller unless a size was set. */
    @JvmStatic
    fun allowInexactSize(request: LoadRequest): Boolean = when (request.precision) {
        0 -> false
        1 -> true
        else -> !request.hasExplicitSize
    }
}
