package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.p6;

/**
 * Runs one of three static p6 callbacks on the target, chosen by selector.
 */
public final class ProxyRunnableP6 implements Runnable {
    public final p6 target; public final int selector;

    public ProxyRunnableP6(p6 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override public final void run() {
        // Any selector other than 0 or 1, negative values included, falls through to eyd3OXAZgV.
        switch (selector) {
            case 0: p6.Wja3o2vx62(target); break;
            case 1: p6.HISPj7KHQ7(target); break;
            default: p6.eyd3OXAZgV(target); break;
        }
    }
}
