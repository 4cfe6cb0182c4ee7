package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.t3;
import com.ironsource.uk;

/**
 * Runs one of two static t3 callbacks on the uk target, chosen by selector.
 */
public final class ProxyRunnableUk implements Runnable {
    public final uk target; public final int selector;

    public ProxyRunnableUk(uk target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override public final void run() {
        // target is a uk but both callbacks are on t3; only selector 0 runs Wja3o2vx62.
        switch (selector) {
            case 0: t3.Wja3o2vx62(target); break;
            default: t3.HISPj7KHQ7(target); break;
        }
    }
}
