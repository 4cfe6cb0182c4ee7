/*
 * Writes a warning under the caller's tag to Android's log.
 */
package com.selrabex.fotoaikeyboard.core

import android.util.Log

object LogUtil {
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
