/*
 * Holds one meteoroid's position, size and per-axis speeds for a shooting-star effect.
 */
package com.selrabex.diy.customAnimations

import androidx.annotation.Keep
import com.selrabex.diy.model.CommonEffectModel
import com.selrabex.fotoaikeyboard.ui.AppUtils

class ShootingStarEffect {
    @Keep
    data class MeteoroidData(
        var x: Float,
        var y: Float,
        val size: Float,
        var a: Float = AppUtils.helper.nextInt(10, 20).toFloat(),
        val speedX: Float = a,
        val speedY: Float = a,
    ) : CommonEffectModel()
}
