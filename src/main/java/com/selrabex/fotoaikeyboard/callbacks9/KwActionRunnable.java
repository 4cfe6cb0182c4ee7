/*
 * Wraps one of two static kw calls on a stored target as a Runnable for later execution.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.kw;

public final class KwActionRunnable implements Runnable {
    public final kw target;
    public final int mode;

    public KwActionRunnable(kw kwVar, int i) {
        this.mode = i;
        this.target = kwVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 picks eyd3OXAZgV. All other modes, negatives included, run Wja3o2vx62.
        switch (this.mode) {
            case 0:
                kw.eyd3OXAZgV(this.target);
                return;
            default:
                kw.Wja3o2vx62(this.target);
                return;
        }
    }
}
