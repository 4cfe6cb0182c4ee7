/*
 * Optionally waits 500 ms inside the coroutine, then posts StartupTask(activity, 9) to the main
 * looper after another 500 ms, so it runs 500 or 1000 ms after the call.
 */
package com.selrabex.fotoaikeyboard.shared2

import android.os.Handler
import android.os.Looper
import com.selrabex.emojikeyboard.activity.MainScreenActivity
import com.selrabex.fotoaikeyboard.startup.StartupTask
import kotlinx.coroutines.delay

suspend fun launchMainScreenTask(delayMs: Boolean, activity: MainScreenActivity) {
    if (delayMs) delay(500L)
    var handler = Handler(Looper.getMainLooper())
    handler.postDelayed(StartupTask(activity, 9), 500)
}
