package com.selrabex.fotoaikeyboard.windowmetrics

import android.app.Activity
import android.graphics.Rect

object WindowBoundsUtils {
    /** The activity window's size as the display reports it for the app. */
    @JvmStatic
    fun computeWindowBounds(activity: Activity): Rect {
        val bounds = Rect()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRectSize(bounds)
        return bounds
    }
}
