/*
 * A reload reports through two paths. On success the model is looked up by key in the loader's
 * shared map at the moment the load reports. Any other event is forwarded to the caller's optional
 * listener, and nothing happens when there is none.
 */
package com.selrabex.fotoaikeyboard.nativecallbacks

import com.selrabex.common.utilities.ads.NativeAdListener
import com.selrabex.fotoaikeyboard.nativead3.NativeAdLoader

/* Listener of a native reload: the model loaded under the key goes to the show callback, everything else to the caller's listener. */
class NativeAdReloadListener(
    private val onLoaded: Function1<Any?, Any?>,
    private val key: String,
    private val listener: NativeAdListener?
) : NativeAdListener {
    /**
     * Takes the same values in another order and drops variant, so both ways of building the
     * listener behave alike.
     */
    constructor(listener: NativeAdListener?, key: String, onLoaded: Function1<Any?, Any?>, variant: Int) : this(onLoaded, key, listener)

    override fun onAdLoad() {
        // The lookup runs when the load reports, so the loader must already have stored the model
        // under this key; the listener is not told of the load.
        onLoaded.invoke(NativeAdLoader.adModelMap[key])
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

    override fun onAdClick() {
        listener?.onAdClick()
    }

    override fun onAdImpression(isPurchased: Boolean?) {
        listener?.onAdImpression(isPurchased)
    }

    override fun onAdOpened() {
        listener?.onAdOpened()
    }

    override fun onAdClosed() {
        listener?.onAdClosed()
    }
}
