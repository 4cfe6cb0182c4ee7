package com.selrabex.common.utilities.base.ads.auto_interstitial

import android.app.Activity
import android.app.Dialog

/**
 * Shows the splash's full-screen ads and the interstitial between screens, then goes on with the given callback.
 * The ad loaders (AdManager, AutoIntAdController) are in the not-yet-compiled cycle: until they compile no ad is
 * ready here, so each call goes straight on to its callback.
 */
object SplashAdController {
    var splashFullScreenAdShowedOnce = false

    /** Starts loading the splash's full-screen ads (SplashRouter); no ad loads here, as above. */
    fun preloadSplashFullScreenAds(activity: Activity, isFirstLaunch: Boolean) {
    }

    /** Whether this launch is the one whose app-open ad hides the splash banner; never without an app-open ad. */
    fun wasOpenAdCountMatched(activity: Activity): Boolean = false

    @JvmStatic
    fun showSplashInterstitialAd(activity: Activity, isSplash: Boolean, onAdDismissed: () -> Unit) {
        onAdDismissed()
    }

    fun showSplashAppOpenAd(activity: Activity, isSplash: Boolean, onAdDismissed: () -> Unit) {
        onAdDismissed()
    }

    /** The loading dialog shown while the ad loads (at most [timeoutMs]); none without an ad. */
    fun showInterstitialAdAtOtherScreen(activity: Activity, timeoutMs: Long, onAdDismissed: () -> Unit): Dialog? {
        onAdDismissed()
        return null
    }

    /** After the between-screens interstitial (ShowAdTask): goes on with [onDone]. */
    @JvmStatic
    fun onOtherScreenInterstitialDone(activity: Activity, onDone: () -> Unit): Any {
        onDone()
        return Unit
    }

    /** After the splash's interstitial or app-open ad (LambdaActionAdapter 4, 5): goes on with [onDone]. */
    @JvmStatic
    fun onSplashInterstitialShown(onDone: () -> Unit, adState: Int?): Any {
        onDone()
        return Unit
    }

    @JvmStatic
    fun onSplashAppOpenAdShown(onDone: () -> Unit, adState: Int?): Any {
        onDone()
        return Unit
    }
}
