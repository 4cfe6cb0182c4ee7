/*
 * Logcat wrappers that put one fixed prefix in front of every tag with no separator, so each tag
 * is logged as that prefix joined to it.
 */
package com.moloco.sdk.internal

import android.util.Log

object MolocoLogger {
    private const val PREFIX = "Moloco"

    fun debug(tag: String, msg: String) {
        Log.d(PREFIX + tag, msg)
    }

    fun info(tag: String, msg: String, exception: Throwable? = null) {
        Log.i(PREFIX + tag, msg, exception)
    }

    fun warn(tag: String, msg: String) {
        Log.w(PREFIX + tag, msg)
    }

    fun error(tag: String, msg: String, exception: Throwable? = null, forceLogging: Boolean = false) {
        Log.e(PREFIX + tag, msg, exception)
    }
}
