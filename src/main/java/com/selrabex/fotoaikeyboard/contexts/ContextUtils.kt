/*
 * Null checks for contexts. ensureContext and wrap throw IllegalStateException on null and
 * otherwise return the context unchanged. orApplication defers to the imported ensureContext
 * extension instead.
 */
package com.selrabex.fotoaikeyboard.contexts

import android.content.Context
import com.selrabex.fotoaikeyboard.extensions.ensureContext

object ContextUtils {
    @JvmStatic
    fun ensureContext(context: Context?): Context =
        context ?: throw IllegalStateException("The fragment is not attached to a context.")

    @JvmStatic
    fun wrap(context: Context?): Context = ensureContext(context)

    /** A null context falls back to the application's. */
    @JvmStatic
    fun orApplication(context: Context?): Context = context.ensureContext()
}
