/*
 * Wraps one pr instance with a selector so that a Runnable can invoke one of five static pr
 * methods on it.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.pr;

/**
 * Runs one of five static pr callbacks on the target, chosen by selector.
 */
public final class ProxyRunnablePr implements Runnable {
    public final pr target; public final int selector;

    public ProxyRunnablePr(pr target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override public final void run() {
        // Selectors 0 to 3 map to fixed methods; 4, and any value outside 0 to 3, reaches
        // HISPj7KHQ7.
        switch (selector) {
            case 0: pr.BsUTWEAMAI(target); break;
            case 1: pr.R7N8DF4OVS(target); break;
            case 2: pr.Wja3o2vx62(target); break;
            case 3: pr.eyd3OXAZgV(target); break;
            default: pr.HISPj7KHQ7(target); break;
        }
    }
}
