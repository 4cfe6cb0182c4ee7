package com.selrabex.fotoaikeyboard.adapter2

import android.animation.ValueAnimator
import com.selrabex.common.utilities.base.utils.customBottomNavigation.BottomNavigation

/**
 * AnimatorUpdateDispatcher's kinds 0 and 3, split off unchanged: library code that nothing of the app builds. Kind 0 is
 * Media3 DefaultTimeBar's scrubber-scale update (its private scrubberScale and seekBounds), kind 3 the bottom bar
 * library's curve animation (its bar's private bezier view, which the app's BottomNavigation does not have).
 */
class LibraryAnimatorListener(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                (target as AnimatedView).apply {
                    alphaValue = animation.animatedValue as Float
                    invalidate(region)
                }
            }

            3 -> (target as BottomNavigation).run {
                // Fraction 0..1 maps to progress 0..2.
                progressView.progress = animation.animatedFraction * 2f
            }
        }
    }
}
