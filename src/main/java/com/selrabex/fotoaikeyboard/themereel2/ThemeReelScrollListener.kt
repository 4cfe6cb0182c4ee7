package com.selrabex.fotoaikeyboard.themereel2

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity
import kotlin.jvm.internal.Ref

/**
 * Scrolls [recyclerView] by the change of the animated value since the last frame.
 *
 * Cancels the animator as soon as [EKThemeReelActivity.animating] is false.
 */
internal class ThemeReelScrollListener(
    private val activity: EKThemeReelActivity,
    private val scrollState: Ref.IntRef,
    private val recyclerView: RecyclerView,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Checked on every frame, so clearing animating stops the scroll mid-run.
        if (!activity.animating) {
            animation.cancel()
            return
        }
        val current = animation.animatedValue as Int
        // Scrolls by the change, not the absolute value: frames at 0, 40, 90 scroll 40, then 50.
        val diff = current - scrollState.element
        if (diff != 0) recyclerView.scrollBy(0, diff)
        scrollState.element = current
    }
}
