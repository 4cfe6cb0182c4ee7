package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.qm;

/**
 * Runs one of two static qm callbacks on the target, chosen by selector.
 */
public final class ProxyRunnableQm implements Runnable {
    public final qm target; public final int selector;

    public ProxyRunnableQm(qm target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override public final void run() {
        // Only selector 0 runs R7N8DF4OVS; any other int value runs eyd3OXAZgV.
        switch (selector) {
            case 0: qm.R7N8DF4OVS(target); break;
            default: qm.eyd3OXAZgV(target); break;
        }
    }
}
