/*
 * Holds an S5 target for one of three argument-free static S5 calls.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.S5;

public final class S5TaskRunnable implements Runnable {
    public final int selector;
    public final S5 target;

    public S5TaskRunnable(S5 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 runs S5.HISPj7KHQ7, 1 runs S5.DxDJysLV5r, and 2 or any other value runs S5.eyd3OXAZgV.
        switch (selector) {
            case 0:
                S5.HISPj7KHQ7(target);
                break;
            case 1:
                S5.DxDJysLV5r(target);
                break;
            case 2:
            default:
                S5.eyd3OXAZgV(target);
                break;
        }
    }
}
