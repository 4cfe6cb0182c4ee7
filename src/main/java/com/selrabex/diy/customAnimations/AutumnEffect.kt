/*
 * Models one autumn particle: the caller sets position and size, while the remaining motion values
 * are randomized for each instance.
 */
package com.selrabex.diy.customAnimations

import androidx.annotation.Keep
import com.selrabex.diy.model.CommonEffectModel
import kotlin.random.Random as RandomSource
import com.selrabex.fotoaikeyboard.ui.AppUtils

class AutumnEffect {
    /**
     * Defaults are evaluated in order, so r mirrors b as 1 or -1, and speedY keeps the initial
     * speedy, a whole number from 1 to 9.
     */
    @Keep
    data class AutumnsData(
        var x: Float,
        var y: Float,
        val size: Float,
        var a: Float = AppUtils.helper.nextInt(7).toFloat(),
        var speedy: Float = AppUtils.helper.run { RandomSource.Default.nextInt(1, 10).toFloat() },
        var b: Boolean = AppUtils.helper.nextBoolean(),
        var r: Float = if (b) 1f else -1f,
        val speedY: Float = speedy
    ) : CommonEffectModel()

}
