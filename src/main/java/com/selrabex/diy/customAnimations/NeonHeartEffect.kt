/*
 * Holds the mutable state of one neon heart: its position, radius, horizontal speed and current
 * scale. It also keeps separate scale-in and scale-out step sizes, minScale and maxScale limits
 * that default to 1 and 3, and a flag for the scaling direction.
 */
package com.selrabex.diy.customAnimations

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.Keep
import com.selrabex.diy.model.CommonEffectModel
import com.selrabex.fotoaikeyboard.ui.AppUtils

class NeonHeartEffect {
    @Keep
    data class NeonHeart(
        var x: Float,
        var y: Float,
        val radius: Float,
        val speedX: Float,
        var scale: Float,
        val scaleSpeedIn: Float,
        val scaleSpeedOut: Float,
        val maxScale: Float = 3f,
        val minScale: Float = 1f,
        var isScalingIn: Boolean = true,
        var paint: Paint = Paint().apply {
            setFlags(Paint.ANTI_ALIAS_FLAG)
            /**
             * The random colour goes into a SRC_ATOP colour filter, not the paint colour, so it
             * tints whatever is drawn with this paint while keeping that content's alpha.
             */
            colorFilter = PorterDuffColorFilter(Color.rgb(AppUtils.helper.nextInt(255), AppUtils.helper.nextInt(255), AppUtils.helper.nextInt(255)), PorterDuff.Mode.SRC_ATOP)
        }
    ) : CommonEffectModel()
}
