/*
 * Runnable holding an l target and a long, passing both unchanged to a static w1 method when run.
 * Mode 0 picks Wja3o2vx62 and every other value picks HISPj7KHQ7.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.adview.l;
import com.applovin.impl.w1;

public final class LongTaskRunnable implements Runnable {
    public final l target;
    public final long delay;
    public final int mode;

    public LongTaskRunnable(l target, long delay, int mode) {
        this.mode = mode;
        this.target = target;
        this.delay = delay;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                w1.Wja3o2vx62(target, delay);
                break;
            }

            default: {
                w1.HISPj7KHQ7(target, delay);
                break;
            }
        }
    }
}
