package com.selrabex.fotoaikeyboard.codes

import android.util.Log

object CodeHelpers {
    // Viewability types and check targets are sent under their own numbers.
    fun viewabilityTypeCode(ordinal: Int): Int = ordinal

    fun checkTargetCode(ordinal: Int): Int = ordinal

    fun logWithId(id: Int, message: String, tag: String) {
        Log.w(tag, message + id)
    }
}
