/*
 * Runnable that dispatches to one of three static s1 methods with its target. Mode 0 calls OooO0Oo
 * and 1 calls OooO0o0. Any other value, out-of-range ones included, calls OooO0OO.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.s1;

public final class S1TaskRunnable implements Runnable {
    public final s1 target;
    public final int mode;

    public S1TaskRunnable(s1 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                s1.OooO0Oo(target);
                break;
            }

            case 1: {
                s1.OooO0o0(target);
                break;
            }

            default: {
                s1.OooO0OO(target);
            }
        }
    }
}
