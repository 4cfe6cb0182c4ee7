/*
 * Runnable that runs one of three static z0 methods on its target: cWbN6pumKk for mode 0,
 * DxDJysLV5r for mode 1 and Wja3o2vx62 for any other value.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.z0;

public final class Z0TaskRunnable implements Runnable {
    public final z0 target;
    public final int mode;

    public Z0TaskRunnable(z0 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                z0.cWbN6pumKk(target);
                break;
            }

            case 1: {
                z0.DxDJysLV5r(target);
                break;
            }

            default: {
                z0.Wja3o2vx62(target);
            }
        }
    }
}
