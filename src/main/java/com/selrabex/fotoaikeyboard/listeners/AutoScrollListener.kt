package com.selrabex.fotoaikeyboard.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView

/**
 * Brings [recyclerView] back to [cardIndex] when the hint's auto scroll runs to its end, so rounding
 * leaves no offset; a cancelled scroll (the user took over) is left where it is.
 */
class AutoScrollListener(
    private val activity: Activity,
    private val recyclerView: RecyclerView,
    private val cardIndex: Int,
) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled && !activity.isFinishing) {
            recyclerView.scrollToPosition(cardIndex)
        }
    }
}
