/*
 * Maps reward-ad events to result codes for one callback (1 for dismissed, disabled or ad-free, 2
 * for failure to show, 3 for no internet) and then decides what to load next based on mode. In
 * mode 1, set by the first constructor, each dismissal requests the next reward ad. In mode 0, set
 * by the constructor that takes a ProviderSwitch, a dismissal or a failure to show triggers an
 * interstitial, but only when useCustomTitle is true. Only mode 0 reports 2 on an exception.
 */
package com.selrabex.fotoaikeyboard.ads2;

import android.app.Activity;

import com.selrabex.common.utilities.ads.FullScreenShowListener;
import com.selrabex.fotoaikeyboard.app.AdCallbackListener;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class RewardAdListener implements FullScreenShowListener, AdCallbackListener {
    public final Activity activity;
    public final String adId;
    public final String customTitle;
    public final boolean forceShow;
    public final Function1 resultCallback;
    public final boolean useCustomTitle;
    /**
     * 1 selects reloading a reward ad after dismissal, and 0 selects the interstitial follow-up;
     * both constructors fix this value.
     */
    public final int mode;

    public RewardAdListener(
        Activity activity,
        Function1 resultCallback,
        String customTitle,
        String adId,
        boolean useCustomTitle,
        boolean forceShow
    ) {
        mode = 1;
        this.resultCallback = resultCallback;
        this.useCustomTitle = useCustomTitle;
        this.customTitle = customTitle;
        this.activity = activity;
        this.adId = adId;
        this.forceShow = forceShow;
    }

    public RewardAdListener(
        Function1 resultCallback,
        boolean useCustomTitle,
        Activity activity,
        String customTitle,
        String adId,
        boolean forceShow,
        ProviderSwitch providerSwitch
    ) {
        mode = 0;
        this.resultCallback = resultCallback;
        this.useCustomTitle = useCustomTitle;
        this.activity = activity;
        this.customTitle = customTitle;
        this.adId = adId;
        this.forceShow = forceShow;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdDismissed() {
        // The result is reported before any follow-up load, in both modes.
        resultCallback.invoke(1);
        if (mode == 0) {
            if (useCustomTitle) {
                AdManager.showInterstitial(activity, customTitle, adId, forceShow);
            }
        } else {
            AdManager.instance.loadRewardAd(
                activity,
                adId,
                useCustomTitle ? customTitle : activity.getResources().getString(R.string.ADLIB_CONST_APP),
                forceShow
            );
        }
    }

    @Override
    public void onAdFailToShow() {
        resultCallback.invoke(2);
        // In mode 1 a failure to show reports 2 and starts no follow-up load.
        if (mode == 0 && useCustomTitle) {
            AdManager.showInterstitial(activity, customTitle, adId, forceShow);
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdNoInternet() {
        resultCallback.invoke(3);
    }

    @Override
    public void onAdDisable() {
        resultCallback.invoke(1);
    }

    @Override
    public void onAdException() {
        // In mode 1 an exception invokes no callback at all, so the caller receives no result code
        // for it.
        if (mode == 0) {
            resultCallback.invoke(2);
        }
    }

    @Override
    public void onAdFree() {
        resultCallback.invoke(1);
    }
}
