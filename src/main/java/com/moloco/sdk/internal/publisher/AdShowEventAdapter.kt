/*
 * Forwards renderer callbacks for a fullscreen ad. A click becomes onAdClicked with ad info built
 * from the controller's ad unit id, and a render failure is wrapped as an AD_SHOW_ERROR.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.AdResponseUtils
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError

internal class AdShowEventAdapter(
    private val controller: FullscreenAdImpl,
    private val listener: AdInteractionListener?
) : AdRenderCallbacks {

    override fun onClick() {
        listener?.onAdClicked(createAdInfo(controller.adUnitId))
    }

    override fun onShowError(internalShowError: RenderError) {
        val adError = AdResponseUtils.createAdError(
            controller.adUnitId,
            MolocoAdError.ErrorType.AD_SHOW_ERROR,
            internalShowError
        )
        // The error goes to the controller, not the listener, so this adapter makes no listener
        // call on failure.
        controller.resetState(adError)
    }
}
