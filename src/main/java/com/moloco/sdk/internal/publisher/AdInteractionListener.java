package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.InternalAdError;
import com.moloco.sdk.publisher.MolocoAd;

/**
 * Callback for one ad's lifecycle: failures arrive as InternalAdError, while clicks, hides and
 * successful shows each carry the MolocoAd.
 */
public interface AdInteractionListener {
    void onError(InternalAdError error);

    void onAdClicked(MolocoAd ad);

    void onAdHidden(MolocoAd ad);

    void onAdShowSuccess(MolocoAd ad);
}
