/*
 * Packages one of five static hm calls on a stored target as a Runnable. The mode, fixed in the
 * constructor, decides which call runs when it executes.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.hm;

public final class HmActionRunnable implements Runnable {
    public final hm target;
    public final int mode;

    public HmActionRunnable(hm hmVar, int i) {
        this.mode = i;
        this.target = hmVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0 to 3 each map to their own call. 4 and any other value, including negatives, run
        // OooO0OO.
        switch (this.mode) {
            case 0:
                hm.Wja3o2vx62(this.target);
                return;
            case 1:
                hm.OyIbF7L6XB(this.target);
                return;
            case 2:
                hm.cWbN6pumKk(this.target);
                return;
            case 3:
                hm.DxDJysLV5r(this.target);
                return;
            default:
                hm.OooO0OO(this.target);
                return;
        }
    }
}
