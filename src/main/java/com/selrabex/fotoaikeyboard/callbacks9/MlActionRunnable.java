/*
 * Wraps one of five static ml calls on a stored target as a Runnable. The mode, fixed when the
 * Runnable is built, selects the call.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.ml;

public final class MlActionRunnable implements Runnable {
    public final ml target;
    public final int mode;

    public MlActionRunnable(ml mlVar, int i) {
        this.mode = i;
        this.target = mlVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0 to 3 map to their own calls. 4 and every other value, negatives included, run
        // OyIbF7L6XB.
        switch (this.mode) {
            case 0:
                ml.OooO0o(this.target);
                return;
            case 1:
                ml.OooO0O0(this.target);
                return;
            case 2:
                ml.OooO0Oo(this.target);
                return;
            case 3:
                ml.R7N8DF4OVS(this.target);
                return;
            default:
                ml.OyIbF7L6XB(this.target);
                return;
        }
    }
}
