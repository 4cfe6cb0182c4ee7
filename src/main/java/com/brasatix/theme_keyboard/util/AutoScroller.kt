/*
 * Runs action on the main thread every interval ms until stop is called; each tick reposts itself,
 * and start removes any pending tick so repeated starts keep one loop.
 */
package com.brasatix.theme_keyboard.util

import android.os.Handler
import android.os.Looper

class AutoScroller(private val interval: Long, private val action: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            action()
            handler.postDelayed(this, interval)
        }
    }

    fun start() {
        stop()
        handler.postDelayed(tick, interval)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }
}
