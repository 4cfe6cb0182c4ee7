/*
 * Routes each ValueAnimator frame to one target, with the type code choosing both how target is
 * cast and how the animated value is applied; if the type and target don't match, the cast throws
 * ClassCastException on the first frame.
 */
package com.selrabex.fotoaikeyboard.adapter2

import android.animation.ValueAnimator
import android.view.View
import com.selrabex.common.utilities.base.utils.customBottomNavigation.NavigationCell
import com.selrabex.fotoaikeyboard.config2.LensParticle
import com.selrabex.fotoaikeyboard.graphics.AlphaAnimatedHolder
import com.selrabex.fotoaikeyboard.listeners.FadeView

// Shared update listener; `type` selects how `target` reacts to each animation frame.
class AnimatorUpdateDispatcher(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            1 -> (target as AlphaAnimatedHolder).run {
                val f = animation.animatedValue as Float
                // The float is scaled by 255 and truncated, so 0.5 gives alpha 127; the unscaled
                // value is also stored in fraction.
                view.alpha = (255 * f).toInt()
                fraction = f
            }

            2 -> (target as FadeView).run {
                view.alpha = animation.animatedValue as Float
            }

            4 -> (target as NavigationCell).run {
                onAnimationUpdate(animation.animatedFraction)
            }

            5 -> (target as LensParticle).paint.alpha = animation.animatedValue as Int
            else -> (target as View).run {
                translationY = -(animation.animatedValue as Float)
            }
        }
    }
}
