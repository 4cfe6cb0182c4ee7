/*
 * Holds a ts and a ps value as a Runnable. Kind 0 hands them to bt, and any other kind hands them
 * to ct.a, in the same order.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.bt;
import com.ironsource.ct;
import com.ironsource.ps;
import com.ironsource.ts;

public final class TsPsTask implements Runnable {
    public final ts first;
    public final int kind;
    public final ps second;

    public TsPsTask(ts first, ps second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                bt.BsUTWEAMAI(this.first, this.second);
                return;
            // Every non-zero kind takes this route.
            default:
                ct.a.Wja3o2vx62(this.first, this.second);
                return;
        }
    }
}
