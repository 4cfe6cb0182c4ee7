package com.selrabex.fotoaikeyboard.bannercallbacks

import com.selrabex.common.utilities.ads.BannerAdListener

/**
 * Banner listener of a banner loaded without caching. [kind] names the caller's case (23: the
 * load and fail callbacks of AdManager); a loaded ad calls [onLoad], any other outcome that ends
 * without an ad calls [onFail].
 */
class AdRenderer(
    @JvmField val kind: Int,
    private val onLoad: () -> Unit,
    private val onFail: () -> Unit
) : BannerAdListener {

    override fun onAdLoad() = onLoad()

    override fun onAdFailToLoad() = onFail()

    override fun onAdNoIDFound() = onFail()

    override fun onAdNoInternet() = onFail()

    override fun onAdDisable() = onFail()

    override fun onAdException() = onFail()

    override fun onAdFree() = onFail()

    override fun onAdOpened() {
    }

    override fun onAdClosed() {
    }

    override fun onAdClick() {
    }

    override fun onAdImpression() {
    }
}
