/*
 * Defers one of two static MaxFullscreenAdImpl.b calls on a stored ad until run: mode zero runs
 * BsUTWEAMAI, and any other value runs Wja3o2vx62.
 */
package com.selrabex.fotoaikeyboard.adtasks;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;

public final class FullscreenAdRunnable implements Runnable {
    public final int mode;
    public final MaxFullscreenAdImpl.b fullscreenAd;
    public final MaxAd ad;

    /**
     * Mode is the last parameter here, unlike the field order.
     */
    public FullscreenAdRunnable(MaxFullscreenAdImpl.b fullscreenAd, MaxAd ad, int mode) {
        this.mode = mode;
        this.fullscreenAd = fullscreenAd;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MaxFullscreenAdImpl.b.BsUTWEAMAI(fullscreenAd, ad);
                break;
            default:
                MaxFullscreenAdImpl.b.Wja3o2vx62(fullscreenAd, ad);
                break;
        }
    }
}
