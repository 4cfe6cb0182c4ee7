/*
 * Keeps the app context in a static field and forwards Koin's androidContext lookup for a given
 * scope.
 */
package com.selrabex.fotoaikeyboard.contexts

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object AndroidContexts {
    /** The application, set once at start. */
    @JvmField
    var context: Context? = null

    @JvmStatic
    fun androidContext(scope: Scope): Context = scope.androidContext()
}
