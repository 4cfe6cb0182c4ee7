/*
 * Turns a nullable Context into a non-null one, throwing IllegalStateException when it is null.
 */
package com.selrabex.fotoaikeyboard.uiutils

import android.content.Context

object ContextProvider {
    fun resolve(context: Context?): Context = checkNotNull(context)
}
