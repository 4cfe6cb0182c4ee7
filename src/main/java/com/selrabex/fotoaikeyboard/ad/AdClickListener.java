package com.selrabex.fotoaikeyboard.ad;

import android.view.View;

/**
 * {@link View.OnClickListener} that forwards a click to the ad; the mode
 * selects which of the ad's actions is called.
 */
public final class AdClickListener implements View.OnClickListener {
    public final int mode;
    public final com.five_corp.ad.HISPj7KHQ7 ad;

    public AdClickListener(final com.five_corp.ad.HISPj7KHQ7 ad, final int i) {
        this.mode = i;
        this.ad = ad;
    }

    @Override
    public final void onClick(final View view) {
        // Mode 0 calls BsUTWEAMAI. Any other value, including negative ones, calls SJowARcXwM.
        switch (this.mode) {
            case 0:
                this.ad.BsUTWEAMAI();
                return;
            default:
                this.ad.SJowARcXwM();
                return;
        }
    }
}
