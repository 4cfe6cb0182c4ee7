/*
 * Models one flower particle whose position and size come from the caller, with a random step a, a
 * random spin direction and its own Paint.
 */
package com.selrabex.diy.customAnimations

import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.Keep
import com.selrabex.diy.model.CommonEffectModel
import kotlin.random.Random as RandomSource
import com.selrabex.fotoaikeyboard.ui.AppUtils

class FlowerEffect {
    /**
     * speedX and speedY both copy a, a whole number from 2 to 4, so they start equal; rotateSpeed
     * is 1 or -1 depending on b.
     */
    @Keep
    data class Flower(
        var x: Float,
        var y: Float,
        val size: Float,
        var a: Float = AppUtils.helper.run { RandomSource.Default.nextInt(2, 5).toFloat() },
        var b: Boolean = AppUtils.helper.nextBoolean(),
        var rotateSpeed: Float = if (b) 1f else -1f,
        val speedX: Float = a,
        val speedY: Float = a,
        val flowerPaint: Paint = Paint().apply {
            // Building a Flower without passing a paint creates a new red, anti-aliased Paint, so
            // recoloring that one leaves other flowers unchanged.
            color = Color.RED
            isAntiAlias = true
        }
    ) : CommonEffectModel()
}
