/*
 * Captures a flag, a MaxNativeAdListener and a MaxAd, and when run passes them, in that order, to
 * a static method of l2. Opcode 0 uses one method, and every other value uses the other. The
 * fields are final, so a posted instance runs with exactly the values it was built with.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.l2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdListenerRunnable implements Runnable
{
    public final int opcode;
    public final boolean flag;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public NativeAdListenerRunnable(final boolean flag, final MaxNativeAdListener listener, final MaxAd ad, final int opcode) {
        this.opcode = opcode;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                l2.OooO0Oo(this.flag, this.listener, this.ad);
                return;
            }
            default: {
                l2.OooOoO0(this.flag, this.listener, this.ad);
                return;
            }
        }
    }
}
