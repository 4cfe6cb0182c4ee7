/*
 * Holds one sweep-gradient circle effect: a radius, a center, two angles, and a paint whose shader
 * is built once from the colors.
 */
package com.selrabex.diy.customAnimations

import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient

import androidx.annotation.Keep

import com.selrabex.diy.model.CommonEffectModel

class ThankfulEffect {
    @Keep
    data class ThankFulObject(
        val circleRadius: Float = 100F,
        var centerX: Float = 0F,
        var centerY: Float = 0F,
        var cAngle: Float = 0F,
        var fAngle: Float = 0F,
        val colors: IntArray = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW),
        val circlePaint: Paint = Paint().apply {
            /**
             * The gradient is built from the constructor's centerX, centerY and colors, so later
             * assignments to centerX or centerY leave it unchanged.
             */
            shader =
                SweepGradient(centerX, centerY, colors, floatArrayOf(0.25f, 0.5f, 0.75f, 0.99f))
            isAntiAlias = true
        },
    ) : CommonEffectModel()
}
