/*
 * Defers one of three static calls on an ns and ts pair until an executor or handler runs this
 * Runnable. The mode picks the call.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.bt;
import com.ironsource.ct;
import com.ironsource.ct$a;
import com.ironsource.ns;
import com.ironsource.ts;

public final class BtCtRunnable implements Runnable {
    public final ns first;
    public final int mode;
    public final ts second;

    /**
     * This constructor always sets mode 2, so run always takes the default branch and calls
     * ct$a.HISPj7KHQ7.
     */
    public BtCtRunnable(ns nsVar, ts tsVar) {
        this.mode = 2;
        this.first = nsVar;
        this.second = tsVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0 and 1 pass the same pair to bt and to ct. Any other mode value takes the default
        // branch.
        switch (this.mode) {
            case 0:
                ts tsVar = this.second;
                bt.R7N8DF4OVS(this.first, tsVar);
                return;
            case 1:
                ts tsVar2 = this.second;
                ct.DxDJysLV5r(this.first, tsVar2);
                return;
            default:
                ct$a.HISPj7KHQ7(this.first, this.second);
                return;
        }
    }

    /**
     * Takes the ts first and the ns second, the reverse of the two-argument constructor, and lets
     * the caller choose the mode.
     */
    public BtCtRunnable(ts tsVar, ns nsVar, int i) {
        this.mode = i;
        this.second = tsVar;
        this.first = nsVar;
    }
}
