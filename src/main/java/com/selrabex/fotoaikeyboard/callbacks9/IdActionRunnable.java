/*
 * Wraps one of six static id calls on a stored target as a Runnable. The mode, set once in the
 * constructor, decides which one runs.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.id;

public final class IdActionRunnable implements Runnable {
    public final id target;
    public final int mode;

    public IdActionRunnable(id idVar, int i) {
        this.mode = i;
        this.target = idVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0 through 4 map one to one. 5 or any out-of-range value, including negatives,
        // reaches cWbN6pumKk.
        switch (this.mode) {
            case 0:
                id.OooO0OO(this.target);
                return;
            case 1:
                id.SJowARcXwM(this.target);
                return;
            case 2:
                id.OooO0Oo(this.target);
                return;
            case 3:
                id.OooO00o(this.target);
                return;
            case 4:
                id.OooO0O0(this.target);
                return;
            default:
                id.cWbN6pumKk(this.target);
                return;
        }
    }
}
