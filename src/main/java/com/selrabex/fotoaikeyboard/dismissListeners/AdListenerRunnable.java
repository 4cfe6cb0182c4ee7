/*
 * Captures a flag, a MaxAdListener and a MaxAd at construction. When run, it passes all three
 * unchanged to one of six static methods of l2, chosen by the opcode. Opcodes 0 to 4 each have
 * their own method, and any other value goes to the default.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.l2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdListenerRunnable implements Runnable
{
    /**
     * Fixed at construction; values above 4 and negative values all take the default call.
     */
    public final int opcode;
    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public AdListenerRunnable(final boolean flag, final MaxAdListener listener, final MaxAd ad, final int opcode) {
        this.opcode = opcode;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                l2.DxDJysLV5r(this.flag, this.listener, this.ad);
                return;
            }
            case 1: {
                l2.OooOoO(this.flag, this.listener, this.ad);
                return;
            }
            case 2: {
                l2.OooOOo(this.flag, this.listener, this.ad);
                return;
            }
            case 3: {
                l2.OooO0oO(this.flag, this.listener, this.ad);
                return;
            }
            case 4: {
                l2.OooOOOo(this.flag, this.listener, this.ad);
                return;
            }
            default: {
                l2.eyd3OXAZgV(this.flag, this.listener, this.ad);
                return;
            }
        }
    }
}
