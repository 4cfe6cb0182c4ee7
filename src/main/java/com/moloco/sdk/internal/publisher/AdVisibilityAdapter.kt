/*
 * Handles clicks and show errors in the same way as the render-callback adapter. It also reacts to
 * visibility: each change may send the current bid's tracking URL through the controller's
 * transport, and is then passed to loadJob.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.AdResponseUtils
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdVisibilityListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError

internal class AdVisibilityAdapter(
    private val controller: FullscreenAdImpl,
    private val listener: AdInteractionListener?
) : AdVisibilityListener {

    override fun onClick() {
        listener?.onAdClicked(createAdInfo(controller.adUnitId))
    }

    override fun onShowError(internalShowError: RenderError) {
        val adError = AdResponseUtils.createAdError(
            controller.adUnitId,
            MolocoAdError.ErrorType.AD_SHOW_ERROR,
            internalShowError
        )
        controller.resetState(adError)
    }

    override fun onVisibilityChanged(isWebViewVisible: Boolean) {
        val bid = controller.currentBid
        // Fire the tracking URL when enabled; while visible only if configured to.
        if (bid != null &&
            bid.enabled == true &&
            (!isWebViewVisible || bid.trackOnVisible == true)
        ) {
            // For example, with enabled true and trackOnVisible null, hiding sends the URL and
            // showing does not. A null url sends nothing.
            bid.url?.let {
                controller.transport.send(it)
            }
        }
        // This runs on every change, even when no bid is set.
        controller.loadJob?.invoke(isWebViewVisible)
    }
}
