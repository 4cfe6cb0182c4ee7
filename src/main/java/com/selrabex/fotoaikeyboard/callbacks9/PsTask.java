/*
 * Wraps a ps value as a Runnable that passes it to a static bt method or to bt.b, depending on
 * kind.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.bt;
import com.ironsource.ps;

public final class PsTask implements Runnable {
    public final int kind;
    public final ps source;

    public PsTask(ps source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                bt.eyd3OXAZgV(this.source);
                return;
            // Every non-zero kind goes here.
            default:
                bt.b.HISPj7KHQ7(this.source);
                return;
        }
    }
}
