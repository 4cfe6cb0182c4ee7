package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.qm;
import com.unity3d.mediation.LevelPlayAdInfo;

/**
 * Runs one of two static qm callbacks with the ad info, chosen by selector.
 */
public final class AdInfoRunnableQm implements Runnable {
    public final qm target; public final LevelPlayAdInfo adInfo; public final int selector;

    public AdInfoRunnableQm(qm target, LevelPlayAdInfo adInfo, int selector) {
        this.selector = selector;
        this.target = target;
        this.adInfo = adInfo;
    }

    @Override public final void run() {
        // Selector 0 runs cWbN6pumKk and every other value runs HISPj7KHQ7; adInfo is passed on
        // exactly as stored.
        switch (selector) {
            case 0: qm.cWbN6pumKk(target, adInfo); break;
            default: qm.HISPj7KHQ7(target, adInfo); break;
        }
    }
}
