/*
 * Same two-way dispatch for a d0 owner: kind 0 runs d0.eyd3OXAZgV on it, and every other kind,
 * negatives included, runs d0.Wja3o2vx62.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.d0;

public final class D0TaskRunnable implements Runnable {
    public final int kind;
    public final d0 owner;

    public D0TaskRunnable(d0 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: d0.eyd3OXAZgV(owner); return;
            default: d0.Wja3o2vx62(owner); return;
        }
    }
}
