package com.selrabex.fotoaikeyboard.animation

import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * Mirrors the animation in a right-to-left layout of the context, so a pointing hand points the
 * reading way; in a left-to-right layout it is reset.
 */
fun LottieAnimationView.setLottieAnimationFromContext(context: Context) {
    scaleX = if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
}
