package com.selrabex.fotoaikeyboard.notification3

import android.content.Context
import android.util.Log

// Logs a failure that a reflective analytics call caught, with the class and method it came from.
object ErrorLogger {
    @JvmStatic
    fun log(context: Context?, message: String, className: String, methodName: String) {
        Log.e(className, "$methodName: $message")
    }
}
