package com.selrabex.fotoaikeyboard.extensions

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object SharedExtensions {

    /**
     * A tween over [durationMillis] with [easing]. Each bit set in [defaults] takes that part's
     * default instead: 1 the duration (300 ms), 2 the delay (none), 4 the easing (fast out, slow in).
     */
    @JvmStatic
    fun defaultTween(durationMillis: Int, defaults: Int, easing: Easing?): TweenSpec<Float> =
        tween(
            durationMillis = if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            easing = if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing
        )
}
