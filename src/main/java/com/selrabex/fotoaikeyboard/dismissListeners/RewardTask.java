/*
 * Captures a reward listener, an ad and a parameter map when built, and forwards all three
 * unchanged to one static call when run.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

// Runnable that delivers one of several reward callbacks, selected by kind.
public final class RewardTask implements Runnable {
    public final int kind;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    /**
     * Passed through as it is; this class never reads or copies it.
     */
    public final Map params;

    public RewardTask(AppLovinAdRewardListener listener, AppLovinAd ad, Map params, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
        this.params = params;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 each pick their own call; any other value, including a negative one, goes
        // to the default call.
        switch (kind) {
            case 0:
                l2.OooOoo0(listener, ad, params);
                break;
            case 1:
                l2.OooOOoo(listener, ad, params);
                break;
            default:
                l2.OooOOO0(listener, ad, params);
                break;
        }
    }
}
