package com.selrabex.fotoaikeyboard.utility;

import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.fotoaikeyboard.analytics2.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.keyboardpanel.ActionListener;

/**
 * One class for several kinds: 18 is AnalyticsLogger's companion, which hands out the shared
 * logger; 20 is the more-keys panel's listener before a keyboard view is set, and 25 the call-end
 * screen's native ad listener, both of which ignore every callback.
 */
public final class ComponentFactory implements ActionListener, NativeAdListener {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    /** The shared logger, created on first use. */
    public AnalyticsLogger getInstance() {
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger();
        }
        return AnalyticsLogger.instance;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void releaseListeners() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdImpression(Boolean isPurchased) {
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
