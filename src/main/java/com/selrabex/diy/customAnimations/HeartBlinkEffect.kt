/*
 * Holds the state of one heart in a blinking-heart animation: its position, size and vertical
 * speed, plus a Paint whose random colour is picked when each instance is built.
 */
package com.selrabex.diy.customAnimations

import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.Keep
import com.selrabex.diy.model.CommonEffectModel
import com.selrabex.fotoaikeyboard.ui.AppUtils

class HeartBlinkEffect {
    @Keep
    data class HeartBlink(
        var x: Float,
        var y: Float,
        var w: Float,
        var h: Float,
        val speed: Float,
        var isTemp: Boolean = false,
        var heartPaint: Paint = Paint().apply {
            color = Color.rgb(AppUtils.helper.nextInt(255), AppUtils.helper.nextInt(255), AppUtils.helper.nextInt(255))
            strokeWidth = 2f
            isAntiAlias = true
        }
    ) : CommonEffectModel() {
        // ySpeed copies speed once at construction, and xSpeed starts at 0 and can only be
        // reassigned from inside HeartBlink.
        val ySpeed = speed
        var xSpeed = 0f
            private set
    }
}
