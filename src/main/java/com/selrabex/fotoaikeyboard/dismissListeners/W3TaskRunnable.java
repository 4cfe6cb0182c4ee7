/*
 * Runnable that calls Wja3o2vx62 on its w3 target when mode is 0, and HISPj7KHQ7 for every other
 * value. The target is the only argument.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.w3;

public final class W3TaskRunnable implements Runnable {
    public final w3 target;
    public final int mode;

    public W3TaskRunnable(w3 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                w3.Wja3o2vx62(target);
                break;
            }

            default: {
                w3.HISPj7KHQ7(target);
            }
        }
    }
}
