/*
 * Carries an AppLovinBidTokenCollectionListener and a bid token string. Running it forwards both
 * to a static method of l2: one method for opcode 0, another for any other value.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenRunnable implements Runnable
{
    public final int opcode;
    public final AppLovinBidTokenCollectionListener listener;
    /**
     * Forwarded as given, with no checks here, including when it is null.
     */
    public final String bidToken;

    public BidTokenRunnable(final AppLovinBidTokenCollectionListener listener, final String bidToken, final int opcode) {
        this.opcode = opcode;
        this.listener = listener;
        this.bidToken = bidToken;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                l2.OooO0O0(this.listener, this.bidToken);
                return;
            }
            default: {
                l2.OooOo0O(this.listener, this.bidToken);
                return;
            }
        }
    }
}
