/*
 * Runnable that, when run, passes its c2 owner to one of two static c2 methods chosen by kind: 0
 * selects eyd3OXAZgV, and any other value selects Wja3o2vx62.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.c2;

public final class ControllerRunnable implements Runnable {
    public final int kind;
    public final c2 owner;

    public ControllerRunnable(c2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: c2.eyd3OXAZgV(owner); return;
            default: c2.Wja3o2vx62(owner); return;
        }
    }
}
