/*
 * Sits between a banner load and a listener that the caller may leave out. It holds no state
 * beyond that listener, so each event method is a null check followed by a straight pass-through
 * of the same call.
 */
package com.selrabex.fotoaikeyboard.listeners;

import com.selrabex.common.utilities.ads.BannerAdListener;

// Hands each banner event on to the wrapped listener, which may be null.
public final class BannerListenerWrapper implements BannerAdListener {
    /**
     * May be null and is fixed at construction, so a wrapper built with null stays silent for its
     * whole life.
     */
    public final BannerAdListener listener;

    public BannerListenerWrapper(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every method below follows this pattern: no event is changed, merged or reordered, only
     * skipped when there is no listener.
     */
    @Override
    public void onAdLoad() {
        if (listener != null) listener.onAdLoad();
    }

    @Override
    public void onAdFailToLoad() {
        if (listener != null) listener.onAdFailToLoad();
    }

    @Override
    public void onAdNoIDFound() {
        if (listener != null) listener.onAdNoIDFound();
    }

    @Override
    public void onAdNoInternet() {
        if (listener != null) listener.onAdNoInternet();
    }

    @Override
    public void onAdDisable() {
        if (listener != null) listener.onAdDisable();
    }

    @Override
    public void onAdException() {
        if (listener != null) listener.onAdException();
    }

    @Override
    public void onAdFree() {
        if (listener != null) listener.onAdFree();
    }

    @Override
    public void onAdOpened() {
        if (listener != null) listener.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        if (listener != null) listener.onAdClosed();
    }

    @Override
    public void onAdClick() {
        if (listener != null) listener.onAdClick();
    }

    @Override
    public void onAdImpression() {
        if (listener != null) listener.onAdImpression();
    }
}
