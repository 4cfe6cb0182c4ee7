package com.selrabex.fotoaikeyboard.download2

import android.os.Handler
import android.os.Looper
import com.selrabex.fotoaikeyboard.json.gson

object JsonSerializer {
    @JvmStatic
    val parser: JsonSerializer
        get() = this

    fun <T> fromJson(type: Class<T>, json: String): T = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)

    // Runs the block on the main thread, where it updates views.
    @JvmStatic
    fun enqueue(block: Function0<*>) {
        Handler(Looper.getMainLooper()).post { block.invoke() }
    }
}
