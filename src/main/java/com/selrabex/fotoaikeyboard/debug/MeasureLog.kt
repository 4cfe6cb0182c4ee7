/*
 * Logs a labeled width and height at debug level.
 */
package com.selrabex.fotoaikeyboard.debug

import android.util.Log

object MeasureLog {
    @JvmStatic
    fun logSize(label: String, width: Int, height: Int) {
        Log.d("MeasureLog", "$label = ($width, $height)")
    }
}
