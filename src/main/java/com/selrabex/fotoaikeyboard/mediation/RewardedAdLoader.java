/*
 * Acts as the listener for one rewarded interstitial request and keeps the mediation callback and
 * the bid response string. The only path handled here is failure, which goes straight to the
 * callback.
 */
package com.selrabex.fotoaikeyboard.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;

/** Loads a Moloco rewarded interstitial ad for Google's mediation from its bid response and reports a failed load. */
public final class RewardedAdLoader implements AdLoad.Listener {
    public final MediationAdLoadCallback loadCallback;
    public final String bidResponse;
    /**
     * Null until assigned by code outside this class.
     */
    public RewardedInterstitialAd ad;

    public RewardedAdLoader(MediationAdLoadCallback loadCallback, String bidResponse) {
        this.loadCallback = loadCallback;
        this.bidResponse = bidResponse;
    }

    @Override
    public void onAdLoadFailed(MolocoAdError error) {
        // Maps the error type to an AdError using its ordinal as the code and its name as the
        // message, under the SDK's package as the domain.
        this.loadCallback.onFailure(new AdError(error.getErrorType().ordinal(), error.getErrorType().name(), "com.moloco.sdk"));
    }
}
