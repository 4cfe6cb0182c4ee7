/*
 * Wraps one of two static bw calls on a stored target as a Runnable, so the call can be posted or
 * scheduled later.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.bw;

public final class BwActionRunnable implements Runnable {
    public final int mode;
    public final bw target;

    public BwActionRunnable(bw bwVar, int i) {
        this.mode = i;
        this.target = bwVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects eyd3OXAZgV. Every other mode value, negatives included, runs HISPj7KHQ7.
        switch (this.mode) {
            case 0:
                bw.eyd3OXAZgV(this.target);
                return;
            default:
                bw.HISPj7KHQ7(this.target);
                return;
        }
    }
}
