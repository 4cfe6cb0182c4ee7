/*
 * Runnable that calls R7N8DF4OVS on its r1 target when mode is 0, and eyd3OXAZgV for every other
 * mode value.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.r1;

public final class R1TaskRunnable implements Runnable {
    public final r1 target;
    public final int mode;

    public R1TaskRunnable(r1 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                r1.R7N8DF4OVS(target);
                break;
            }

            default: {
                r1.eyd3OXAZgV(target);
            }
        }
    }
}
