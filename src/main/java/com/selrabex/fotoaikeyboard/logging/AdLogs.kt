/*
 * Top-level debug and warning log calls, all under the AdAutoLogger tag.
 */
package com.selrabex.fotoaikeyboard.logging

import android.util.Log

private const val TAG = "AdAutoLogger"

fun logDebug(message: String) {
    Log.d(TAG, message)
}

fun logWarning(message: String) {
    Log.w(TAG, message)
}
