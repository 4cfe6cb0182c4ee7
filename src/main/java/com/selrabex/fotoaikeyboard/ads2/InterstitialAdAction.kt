/*
 * Shows an interstitial ad for one backup ad-ID record. Invoking InterstitialAdAction resolves the
 * ad ID from the item through AdsCacheController. It then has AdModuleController show the ad with
 * a RewardAdListener built from the same callback, activity, cached ID, keyFrom and forceLoad.
 */
package com.selrabex.fotoaikeyboard.ads2

import android.app.Activity
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.base.ads.helper.AdsCacheController
import com.selrabex.common.utilities.base.ads.helper.RCBackupAdAdIdDataModel
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch

/**
 * Holds fixed per-instance settings. Only the item and showLoader change between invocations, so
 * one instance can serve several records.
 */
class InterstitialAdAction(
    private val adsCacheController: AdsCacheController,
    private val activity: Activity,
    private val cachedIntAdID: String,
    private val forceLoad: Boolean,
    private val callBack: (Int) -> Unit
) : (RCBackupAdAdIdDataModel, Boolean) -> Unit {

    override fun invoke(item: RCBackupAdAdIdDataModel, showLoader: Boolean) {
        val interstitialAdIdValue: String = adsCacheController.getAdID(
            "int", item.adid
        )
        // The seventh parameter of showInterstitialAd keeps its default value.
        AdModuleController.with().showInterstitialAd(
            this.activity,
            cachedIntAdID,
            item.keyFrom,
            interstitialAdIdValue,
            forceLoad,
            OyIbF7L6XB.OooOoo0(this.activity),
            fullScreenShowListener = RewardAdListener(
                callBack, showLoader, activity,
                cachedIntAdID, item.keyFrom,
                forceLoad,
                ProviderSwitch(10)
            )
        )
    }
}
