/*
 * Drops clicks that come within 1000ms of the last accepted one; lastClickTime is shared by every
 * view set up here, so a tap on one view blocks the others for a second.
 */
package com.brasatix.theme_keyboard.util

import android.os.SystemClock
import android.view.View

object ClickUtils {
    private var lastClickTime = 0L

    fun setOnSafeClickListener(view: View, action: () -> Unit) {
        view.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
                lastClickTime = SystemClock.elapsedRealtime()
                action()
            }
        }
    }
}
