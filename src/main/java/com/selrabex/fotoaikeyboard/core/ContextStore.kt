package com.selrabex.fotoaikeyboard.core

import android.content.Context

/**
 * The application context the ad SDK's services are built with: the one given first, else the
 * application that the app registered at start.
 */
object ContextStore {
    private var appContext: Context? = null

    fun initAppContext(context: Context?): Context {
        if (context != null && appContext == null) {
            appContext = context.applicationContext
        }
        return appContext ?: AppHolder.appContext
            ?: throw IllegalStateException("The application context is not set yet")
    }
}
