/*
 * Defers one of two static kw calls that take a kw together with an iq. Both references stay fixed
 * until the Runnable executes.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.iq;
import com.ironsource.kw;

public final class KwIqRunnable implements Runnable {
    public final kw first;
    public final int mode;
    public final iq second;

    public KwIqRunnable(kw kwVar, iq iqVar, int i) {
        this.mode = i;
        this.first = kwVar;
        this.second = iqVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 runs DxDJysLV5r. Every other value runs HISPj7KHQ7 with the same pair.
        switch (this.mode) {
            case 0:
                kw.DxDJysLV5r(this.first, this.second);
                return;
            default:
                kw.HISPj7KHQ7(this.first, this.second);
                return;
        }
    }
}
