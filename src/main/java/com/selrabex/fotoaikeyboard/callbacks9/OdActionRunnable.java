package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.od;

/**
 * Mode 0 runs Wja3o2vx62 and mode 1 HISPj7KHQ7. Mode 2 and any other value run eyd3OXAZgV.
 */
public final class OdActionRunnable implements Runnable {
    public final od target;
    public final int mode;

    public OdActionRunnable(od odVar, int i) {
        this.mode = i;
        this.target = odVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                od.Wja3o2vx62(this.target);
                return;
            case 1:
                od.HISPj7KHQ7(this.target);
                return;
            default:
                od.eyd3OXAZgV(this.target);
                return;
        }
    }
}
