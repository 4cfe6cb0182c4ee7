/*
 * Adapts the native ad listener so that only an impression reaches the wrapped one-argument
 * callback. The callback gets the purchase flag as passed, which may be null since it is a boxed
 * Boolean; every other ad event is a no-op.
 */
package com.selrabex.fotoaikeyboard.ads;

import com.selrabex.common.utilities.ads.NativeAdListener;

import kotlin.jvm.functions.Function1;

/* A native ad listener that hands the impression (with whether the user has purchased) to one callback. */
public final class AdCallbackWrapper implements NativeAdListener {
    public final Function1 onImpression;

    public AdCallbackWrapper(Function1 onImpression) {
        this.onImpression = onImpression;
    }

    @Override
    public void onAdImpression(Boolean isPurchased) {
        this.onImpression.invoke(isPurchased);
    }

    /**
     * Clicks, loads and every failure outcome are dropped, so the callback never learns that no ad
     * appeared.
     */
    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdLoad() {
    }

    @Override
    public void onAdFailToLoad() {
    }

    @Override
    public void onAdNoIDFound() {
    }

    @Override
    public void onAdNoInternet() {
    }

    @Override
    public void onAdDisable() {
    }

    @Override
    public void onAdException() {
    }

    @Override
    public void onAdFree() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }
}
