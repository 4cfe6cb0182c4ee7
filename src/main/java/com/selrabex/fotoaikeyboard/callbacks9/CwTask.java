/*
 * Defers one of two static cw calls on a stored cw instance, chosen by kind.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.cw;

public final class CwTask implements Runnable {
    public final int kind;
    public final cw source;

    public CwTask(cw source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                cw.HISPj7KHQ7(this.source);
                return;
            // Any non-zero kind, including negatives, takes this branch.
            default:
                cw.eyd3OXAZgV(this.source);
                return;
        }
    }
}
