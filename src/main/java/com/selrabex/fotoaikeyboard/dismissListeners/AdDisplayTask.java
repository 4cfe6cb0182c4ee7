/*
 * Holds a display listener and an ad until run, then passes both unchanged to one of two static
 * calls.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

// Runnable that delivers one of two display callbacks, selected by kind.
public final class AdDisplayTask implements Runnable {
    public final int kind;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayTask(AppLovinAdDisplayListener listener, AppLovinAd ad, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Kind 0 selects the first call; every other value, not only 1, selects the second.
        switch (kind) {
            case 0:
                l2.HISPj7KHQ7(listener, ad);
                break;
            default:
                l2.OooOoOO(listener, ad);
                break;
        }
    }
}
