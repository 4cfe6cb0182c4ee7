/*
 * Defers a one-argument static MaxAdViewImpl call on the stored view, where mode zero runs
 * eyd3OXAZgV and every other value runs R7N8DF4OVS.
 */
package com.selrabex.fotoaikeyboard.adtasks;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewRunnable implements Runnable {
    public final int mode;
    public final MaxAdViewImpl adView;

    public MaxAdViewRunnable(MaxAdViewImpl adView, int mode) {
        this.mode = mode;
        this.adView = adView;
    }

    @Override
    public final void run () {
        switch(mode) {
            case 0:
                MaxAdViewImpl.eyd3OXAZgV(adView);
                break;
            default:
                MaxAdViewImpl.R7N8DF4OVS(adView);
                break;
        }
    }
}
