package com.moloco.sdk.internal.publisher

import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import kotlinx.coroutines.flow.first

internal suspend fun runAdShow(
    adRenderer: AdRenderer,
    listener: AdInteractionListener?,
    controller: FullscreenAdImpl
) {
    // Wait until the ad is shown, then until it is hidden again.
    adRenderer.adShowingFlow().first { it }
    listener?.onAdShowSuccess(createAdInfo(controller.adUnitId))
    // first suspends until a false value arrives; if the flow ends without one it throws, and
    // onAdHidden never fires.
    adRenderer.adShowingFlow().first { !it }
    listener?.onAdHidden(createAdInfo(controller.adUnitId))
}
