/*
 * Holds an AppLovinAdViewEventListener, the AppLovinAd and the AppLovinAdView it concerns, and
 * when run passes all three, in that order, to a static method of l2 picked by the opcode. Opcodes
 * 0 and 1 have their own methods, and any other value uses a third. A new opcode therefore needs
 * its own case before the default, or it is routed there.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable
{
    public final int opcode;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView view;

    public AdViewEventRunnable(final AppLovinAdViewEventListener listener, final AppLovinAd ad, final AppLovinAdView view, final int opcode) {
        this.opcode = opcode;
        this.listener = listener;
        this.ad = ad;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                l2.OooOO0O(this.listener, this.ad, this.view);
                return;
            }
            case 1: {
                l2.OooO0OO(this.listener, this.ad, this.view);
                return;
            }
            default: {
                l2.OooOo(this.listener, this.ad, this.view);
                return;
            }
        }
    }
}
