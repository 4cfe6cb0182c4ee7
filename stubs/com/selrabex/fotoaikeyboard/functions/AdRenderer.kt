// Stand-in for the Moloco ad renderer's content of a video ad (modal or full screen), which the copied VAST render
// branch of appUtils.AppUtils draws through; the ad SDK is not rebuilt.
package com.selrabex.fotoaikeyboard.functions

import androidx.compose.runtime.Composer
import com.selrabex.fotoaikeyboard.presenters.AdViewPresenter
import kotlinx.coroutines.CoroutineScope

fun interface AdRenderer {
    fun render(
        completed: Boolean,
        started: Boolean,
        linearPresenter: AdViewPresenter,
        companionPresenter: CoroutineScope,
        collapse: Boolean,
        elapsedSeconds: UInt,
        progress: UInt,
        composer: Composer,
        changed: Int
    )
}
