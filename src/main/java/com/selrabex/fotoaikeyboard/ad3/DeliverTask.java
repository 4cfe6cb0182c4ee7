/*
 * A Runnable that hands one stored error to a selector's a(AdError2) when a handler runs it. Both
 * switch branches make the identical call, so the variant value does not change behaviour.
 */
package com.selrabex.fotoaikeyboard.ad3;

import com.five_corp.ad.internal.adselector.b;
import com.selrabex.fotoaikeyboard.ad2.AdError2;

public final class DeliverTask implements Runnable {
    public final int variant;
    public final b adSelector;
    public final AdError2 result;

    public DeliverTask(b selector, AdError2 adError2, int i) {
        this.variant = i;
        this.adSelector = selector;
        this.result = adError2;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.adSelector.a(this.result);
                return;
            default:
                this.adSelector.a(this.result);
                return;
        }
    }
}
