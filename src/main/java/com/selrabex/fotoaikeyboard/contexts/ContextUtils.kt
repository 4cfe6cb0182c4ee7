package com.selrabex.fotoaikeyboard.contexts

import android.content.Context

object ContextUtils {
    @JvmStatic
    fun ensureContext(context: Context?): Context =
        context ?: throw IllegalStateException("The fragment is not attached to a context.")
}
