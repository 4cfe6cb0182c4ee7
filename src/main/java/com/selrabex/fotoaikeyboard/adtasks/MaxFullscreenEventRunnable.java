/*
 * Binds a MaxFullscreenAdImpl to an ad unit id so that one of three static calls can run later.
 * Mode zero selects Wja3o2vx62, mode one selects cWbN6pumKk, and all other values run BsUTWEAMAI.
 */
package com.selrabex.fotoaikeyboard.adtasks;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class MaxFullscreenEventRunnable implements Runnable {
    public final int mode;
    public final MaxFullscreenAdImpl fullscreenAd;
    public final String adUnitId;

    public MaxFullscreenEventRunnable(MaxFullscreenAdImpl fullscreenAd, String adUnitId, int mode) {
        this.mode = mode;
        this.fullscreenAd = fullscreenAd;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        // The id string is forwarded unchanged, null included, to whichever target is chosen.
        switch (mode) {
            case 0:
                MaxFullscreenAdImpl.Wja3o2vx62(fullscreenAd, adUnitId);
                break;
            case 1:
                MaxFullscreenAdImpl.cWbN6pumKk(fullscreenAd, adUnitId);
                break;
            default:
                MaxFullscreenAdImpl.BsUTWEAMAI(fullscreenAd, adUnitId);
                break;
        }
    }
}
