/*
 * Sets a platform WindowInsetsController so that system bars hidden by the app come back for a
 * moment when the user swipes, which needs API 30 (R) or newer.
 */
package com.selrabex.fotoaikeyboard.insets

import android.os.Build
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

object InsetsUtils {
    @RequiresApi(Build.VERSION_CODES.R)
    @JvmStatic
    fun applyImmersiveMode(controller: WindowInsetsController) {
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
