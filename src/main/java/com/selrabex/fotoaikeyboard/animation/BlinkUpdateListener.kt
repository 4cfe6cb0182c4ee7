package com.selrabex.fotoaikeyboard.animation

import android.animation.ValueAnimator
import com.selrabex.diy.customAnimations.HeartBlinkEffect.HeartBlink

/** Animator updates by kind: 1 blinks a lens heart by setting its paint's alpha to the animated value. */
class BlinkUpdateListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val animator: ValueAnimator,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            1 -> (target as HeartBlink).heartPaint.alpha = animation.animatedValue as Int
        }
    }
}
