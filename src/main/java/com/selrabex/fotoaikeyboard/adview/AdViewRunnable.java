/*
 * Wraps an instance of a so that one of six static a methods runs later: modes zero to four map to
 * DxDJysLV5r, OyIbF7L6XB, R7N8DF4OVS, OooO0Oo and eyd3OXAZgV, and any other value runs BsUTWEAMAI.
 */
package com.selrabex.fotoaikeyboard.adview;

import com.applovin.impl.adview.a;

public final class AdViewRunnable implements Runnable {
    public final int mode;
    public final a adView;

    public AdViewRunnable(a adView, int mode) {
        this.mode = mode;
        this.adView = adView;
    }

    @Override
    public final void run() {

        switch (mode) {
            case 0:
                a.DxDJysLV5r(adView);
                break;
            case 1:
                a.OyIbF7L6XB(adView);
                break;
            case 2:
                a.R7N8DF4OVS(adView);
                break;
            case 3:
                a.OooO0Oo(adView);
                break;
            case 4:
                a.eyd3OXAZgV(adView);
                break;
            default:
                a.BsUTWEAMAI(adView);
                break;
        }
    }
}
