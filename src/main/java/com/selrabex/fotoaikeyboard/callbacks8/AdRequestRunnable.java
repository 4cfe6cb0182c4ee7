/*
 * Runs one of two static Mc calls, each given the stored target and request status, with the call
 * fixed by the selector passed at construction.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Mc;

public final class AdRequestRunnable implements Runnable {
    public final int selector;
    public final InMobiAdRequestStatus status;
    public final Mc target;

    public AdRequestRunnable(Mc target, InMobiAdRequestStatus status, int selector) {
        this.selector = selector;
        this.target = target;
        this.status = status;
    }

    @Override
    public final void run() {
        // Any selector other than 0 falls through to Mc.b, so 1, 2 or -1 all behave the same way.
        switch (selector) {
            case 0:
                Mc.a(target, status);
                break;
            case 1:
            default:
                Mc.b(target, status);
                break;
        }
    }
}
