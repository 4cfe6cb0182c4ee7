package com.selrabex.fotoaikeyboard.bannercallbacks

import com.selrabex.common.utilities.ads.BannerAdListener

/**
 * Banner listener of a banner shown without caching: a loaded ad calls [onLoad], every way of
 * ending without an ad calls [onFail]. Once an ad has loaded, later failures (a refresh that
 * fails) are not reported, so the shown banner stays.
 */
class ActivityHolder(
    private var loaded: Boolean,
    private val onLoad: () -> Unit,
    private val onFail: () -> Unit
) : BannerAdListener {

    override fun onAdLoad() {
        loaded = true
        onLoad()
    }

    override fun onAdFailToLoad() = fail()

    override fun onAdNoIDFound() = fail()

    override fun onAdNoInternet() = fail()

    override fun onAdDisable() = fail()

    override fun onAdException() = fail()

    override fun onAdFree() = fail()

    override fun onAdOpened() {
    }

    override fun onAdClosed() {
    }

    override fun onAdClick() {
    }

    override fun onAdImpression() {
    }

    private fun fail() {
        if (!loaded) onFail()
    }
}
