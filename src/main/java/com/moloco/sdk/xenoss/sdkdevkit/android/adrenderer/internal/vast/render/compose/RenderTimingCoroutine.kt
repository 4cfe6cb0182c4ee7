/*
 * Drives a progress Animator for playback timing: it first applies the initial volume level, then
 * either animates progress to 1 over the time left in playback or waits for the animator to
 * finish.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.selrabex.fotoaikeyboard.predict.ComposeUtils
import com.selrabex.fotoaikeyboard.progress.Animator
import com.selrabex.fotoaikeyboard.progress.EasingCurves
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Position

suspend fun renderTimingCoroutine(
    renderedProgress: Animator,
    initialVolumeLevel: Float,
    timedPlayback: Boolean,
    playbackState: PlaybackState,
) {
    renderedProgress.apply {
        this.setVolume(initialVolumeLevel)

        // Only timed playback whose state is a Position gets an animation; any other state falls
        // through to the waiting branch.
        if (timedPlayback && playbackState is Position) {
            // Animate over the remaining playback time, never negative
            val animationDurationMs = if (playbackState.totalDurationMillis != 0L) {
                (playbackState.totalDurationMillis - playbackState.currentPositionMillis).toInt().coerceAtLeast(0)
            } else 0
            // Duration example: a total of 10000 ms at position 4000 ms gives 6000 ms, a position
            // past the end gives 0, and a total of 0 also gives 0.
            animateTo(
                targetProgress = 1f,
                animationSpec = ComposeUtils.tweenSpec(
                    durationMillis = animationDurationMs,
                    easing = EasingCurves.standard
                )
            )
        } else {
            awaitFinish()
        }
    }
}
