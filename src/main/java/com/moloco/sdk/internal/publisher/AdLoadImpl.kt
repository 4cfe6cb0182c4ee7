/*
 * Loads an ad from a bid-response JSON string. `load` first checks that a WebView is available and
 * reports any failure to the listener. If the check passes, it records a timestamp, starts the
 * load timer, logs a "load_ad_attempted" event tagged with the ad type, and launches `loadAdAsync`
 * on `scope`. The helper methods pick the first bid from a parsed response and resolve ad markup
 * off the main thread. `isLoaded` reports the mutable `loaded` flag.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.eventqueue.OooO0OO
import com.moloco.sdk.eventqueue.R7N8DF4OVS
import com.moloco.sdk.eventqueue.SJowARcXwM
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ortb.Wja3o2vx62
import com.moloco.sdk.internal.ortb.model.OooO00o
import com.moloco.sdk.internal.services.OooOOO0
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.createAdErrorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

internal class AdLoadImpl(
    scope: CoroutineScope,
    private val dispatcher: (Any?) -> Any?,
    private val mainDispatcher: (Any?) -> Any?,
    @JvmField val adUnitId: String,
    private val parseBidResponse: Wja3o2vx62,
    private val metricsStore: com.moloco.sdk.acm.db.HISPj7KHQ7,
    private val adFormatType: AdFormatType,
    private val webViewChecker: OooOOO0
) : AdLoad {
    /**
     * Adding Dispatchers.Main replaces the dispatcher of the given scope, so coroutines launched
     * from `load` run on the main thread.
     */
    val scope = scope + Dispatchers.Main
    @JvmField var loaded: Boolean = false
    var loadJob: com.selrabex.fotoaikeyboard.ooOOoOoo.o00oO0O? = null

    @JvmField var bidResponse: OooO00o? = null
    var lastBidId: String? = null

    private val loadAdTimer: OooO0OO = R7N8DF4OVS.eyd3OXAZgV("load_ad_time")

    override fun isLoaded(): Boolean {
        return loaded
    }

    override fun load(bidResponseJson: String, listener: AdLoad.Listener?) {
        // Check if WebView is available before proceeding with the ad load
        webViewChecker.HISPj7KHQ7().onFailure { error ->
            val errorMessage = "WebView Error: ${error.message}"
            MolocoLogger.error("AdLoad", errorMessage, error, true)
            // Call the onAdLoadFailed callback to inform the publisher about the failure
            listener?.onAdLoadFailed(
                createAdErrorInfo(
                    adUnitId = adUnitId,
                    errorType = MolocoAdError.ErrorType.AD_LOAD_WEBVIEW_FAILED
                )
            )
            // This return exits `load` itself, not just the lambda, so after a WebView failure no
            // timer starts, no event is logged and no coroutine is launched.
            return
        }

        // This time is taken only after the WebView check passes, and it is handed on to
        // `loadAdAsync`.
        val webViewCheckPassedTimestamp: Long = System.currentTimeMillis()

        MolocoLogger.debug("AdLoadImpl", "load() called with bidResponseJson: $bidResponseJson")

        // Start AdLoad timer
        loadAdTimer.HISPj7KHQ7.HISPj7KHQ7.set(System.currentTimeMillis())
        R7N8DF4OVS.HISPj7KHQ7(
            SJowARcXwM("load_ad_attempted").also { it.HISPj7KHQ7("ad_type", adFormatType.name.lowercase()) }
        )

        scope.launch {
            loadAdAsync(bidResponseJson, listener, webViewCheckPassedTimestamp)
        }
    }

    fun getFirstBid(bidResponse : OooO00o?): com.moloco.sdk.internal.ortb.model.R7N8DF4OVS? {
        // Takes the first item of the first nested list. A null response or any empty list gives
        // null.
        return bidResponse?.HISPj7KHQ7?.firstOrNull()?.HISPj7KHQ7?.firstOrNull()
    }

    suspend fun resolveAdValue(
        adMarkup: String
    ): String? {
        val adValue : String? = withContext(Dispatchers.Default) {
            com.moloco.sdk.internal.adLookup(adMarkup, metricsStore)
        }
        // If the lookup finds nothing, the original markup is returned, so this method never
        // actually returns null.
        if (adValue == null) return adMarkup
        return adValue
    }



}
