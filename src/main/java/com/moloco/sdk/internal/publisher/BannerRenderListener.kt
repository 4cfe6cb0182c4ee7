package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.OooOO0o
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooOO0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.eyd3OXAZgV

/**
 * Forwards renderer callbacks to the banner: clicks go to the publisher listener, and show errors
 * hide the ad with an AD_SHOW_ERROR.
 */
internal class BannerRenderListener(
    private val banner: MolocoBannerAd
) : OooOO0 {

    override fun a(visible: Boolean) {
        // No-op.
    }

    override fun a() {
        // Notify the ad listener that the ad was clicked, providing context about the ad.
        banner.adListener?.onAdClicked(createAdInfo(banner.adUnitId))
    }

    override fun HISPj7KHQ7(internalShowError: eyd3OXAZgV) {
        // Hide the ad and propagate the rendering error to the publisher's error handler.
        banner.hideAd(
            OooOO0o.HISPj7KHQ7(
                banner.adUnitId,
                MolocoAdError.ErrorType.AD_SHOW_ERROR,
                internalShowError
            )
        )
    }
}
