package com.selrabex.fotoaikeyboard.themereel2

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity
import com.selrabex.fotoaikeyboard.listeners.AutoScrollListener
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * After a 500 ms delay, scrolls [recyclerView] down by [maxScrollPx] and back with a [ValueAnimator],
 * as long as the activity is still animating.
 */
internal suspend fun themeReelAutoScrollCoroutine(
    activity: EKThemeReelActivity,
    maxScrollPx: Int,
    recyclerView: RecyclerView,
    cardIndex: Int,
) {
    delay(500)
    // Rechecked after the delay, since animating may have turned off while waiting.
    if (!activity.animating) return

    // Goes down and back to 0, so the net scroll is zero.
    val animator = ValueAnimator.ofInt(0, maxScrollPx, 0).apply {
        duration = 3000
        interpolator = DecelerateInterpolator()
    }
    activity.scrollAnimator = animator

    // Starts at 0, the animator's first value, so the first frame scrolls nothing.
    val scrollState = Ref.IntRef()
    animator.addUpdateListener(ThemeReelScrollListener(activity, scrollState, recyclerView))
    animator.addListener(AutoScrollListener(activity, recyclerView, cardIndex))
    animator.start()
}
