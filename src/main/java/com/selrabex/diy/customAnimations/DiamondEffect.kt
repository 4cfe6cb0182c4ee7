/*
 * Models one diamond particle with caller-set position and size, a fresh Matrix by default, and
 * randomized motion values.
 */
package com.selrabex.diy.customAnimations

import android.graphics.Matrix
import androidx.annotation.Keep
import com.selrabex.diy.model.CommonEffectModel
import kotlin.random.Random as RandomSource
import com.selrabex.fotoaikeyboard.ui.AppUtils

class DiamondEffect {
    /**
     * a is a whole number from 2 to 4 and is copied into speedY at construction, so later changes
     * to a leave speedY unchanged; r is 1 or -1 depending on b.
     */
    @Keep
    data class DiamondsData(
        var x: Float,
        var y: Float,
        val size: Float,
        var starMatrix: Matrix? = Matrix(),
        var a: Float = AppUtils.helper.run { RandomSource.Default.nextInt(2, 5).toFloat() },
        var b: Boolean = AppUtils.helper.nextBoolean(),
        var r: Float = if (b) 1f else -1f,
        val speedY: Float = a
    ): CommonEffectModel()
}
