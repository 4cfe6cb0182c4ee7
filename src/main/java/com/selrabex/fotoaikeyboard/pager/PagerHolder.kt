package com.selrabex.fotoaikeyboard.pager

import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.fotoaikeyboard.adcache2.AdCache

/**
 * Listener of a stale banner's preload: once a banner for the key has loaded, the first cached
 * model holding a view goes to the show callback; every other event goes to the caller's
 * listener. The ViewPager2 accessibility actions read the pager they move from viewPager.
 */
class PagerHolder(
    private val showCallback: ((AdDataModel?) -> Any?)?,
    private val adName: String,
    private val adType: String,
    private val listener: BannerAdListener?
) : BannerAdListener {
    @JvmField
    var viewPager: Any? = null

    val pager: Any?
        get() = viewPager

    override fun onAdLoad() {
        val model = AdCache.adCacheByType["banner"]?.find { it.keyFrom == adName }
            ?.cachedAdList?.firstOrNull { it.mBannerAdView != null && it.bannerAdType == adType }
        if (model != null && showCallback != null) showCallback.invoke(model) else listener?.onAdLoad()
    }

    override fun onAdFailToLoad() {
        listener?.onAdFailToLoad()
    }

    override fun onAdNoIDFound() {
        listener?.onAdNoIDFound()
    }

    override fun onAdNoInternet() {
        listener?.onAdNoInternet()
    }

    override fun onAdDisable() {
        listener?.onAdDisable()
    }

    override fun onAdException() {
        listener?.onAdException()
    }

    override fun onAdFree() {
        listener?.onAdFree()
    }

    override fun onAdOpened() {
        listener?.onAdOpened()
    }

    override fun onAdClosed() {
        listener?.onAdClosed()
    }

    override fun onAdClick() {
        listener?.onAdClick()
    }

    override fun onAdImpression() {
        listener?.onAdImpression()
    }
}
