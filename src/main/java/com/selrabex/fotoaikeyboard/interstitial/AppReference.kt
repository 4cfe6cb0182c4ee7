package com.selrabex.fotoaikeyboard.interstitial

import com.selrabex.common.utilities.ads.FullScreenLoadListener

/**
 * Reports an interstitial load to callback once, as a code: 1 for loaded, disabled or ad-free,
 * 2 for failed or no ad id, 3 for no internet.
 */
class AppReference(private val callback: (Int) -> Unit, private var reported: Boolean) : FullScreenLoadListener {

    private fun report(code: Int) {
        if (!reported) {
            reported = true
            callback(code)
        }
    }

    override fun onAdLoad() = report(1)

    override fun onAdFailToLoad() = report(2)

    override fun onAdNoIDFound() = report(2)

    override fun onAdNoInternet() = report(3)

    override fun onAdDisable() = report(1)

    override fun onAdException() = report(2)

    override fun onAdFree() = report(1)
}
