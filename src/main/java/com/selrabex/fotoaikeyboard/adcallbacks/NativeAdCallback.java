/*
 * Funnels each of the six no-ad outcomes of a native ad request into the single onNoAd callback,
 * invoking it once per event. Load, click, impression, open and close are ignored.
 */
package com.selrabex.fotoaikeyboard.adcallbacks;

import com.selrabex.common.utilities.ads.NativeAdListener;

import kotlin.jvm.functions.Function0;

/* A native ad listener that runs one callback when no ad is shown: failed, no id, offline, disabled, an error or ad-free. */
public final class NativeAdCallback implements NativeAdListener {
    public final Function0 onNoAd;

    public NativeAdCallback(Function0 onNoAd) {
        this.onNoAd = onNoAd;
    }

    @Override
    public void onAdFailToLoad() {
        this.onNoAd.invoke();
    }

    @Override
    public void onAdNoIDFound() {
        this.onNoAd.invoke();
    }

    @Override
    public void onAdNoInternet() {
        this.onNoAd.invoke();
    }

    @Override
    public void onAdDisable() {
        this.onNoAd.invoke();
    }

    @Override
    public void onAdException() {
        this.onNoAd.invoke();
    }

    @Override
    public void onAdFree() {
        this.onNoAd.invoke();
    }

    /**
     * A successful load does not run onNoAd, so the caller hears back only when nothing is shown.
     */
    @Override
    public void onAdLoad() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdImpression(Boolean isPurchased) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }
}
