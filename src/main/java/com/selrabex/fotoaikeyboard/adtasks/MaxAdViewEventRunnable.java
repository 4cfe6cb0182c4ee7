/*
 * Holds a MaxAdViewImpl and an s2 value and, when run, passes both to one of two static
 * MaxAdViewImpl methods: Wja3o2vx62 for mode zero and DxDJysLV5r for any other mode.
 */
package com.selrabex.fotoaikeyboard.adtasks;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.s2;

public final class MaxAdViewEventRunnable implements Runnable {
    public final int mode;
    public final MaxAdViewImpl adView;
    /**
     * Only passed through, never read or checked here.
     */
    public final s2 callback;

    public MaxAdViewEventRunnable(MaxAdViewImpl adView, s2 callback, int mode) {
        this.mode = mode;
        this.adView = adView;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MaxAdViewImpl.Wja3o2vx62(adView, callback);
                break;
            default:
                MaxAdViewImpl.DxDJysLV5r(adView, callback);
                break;
        }
    }
}
