/*
 * Wraps a z instance as a Runnable that calls one of four static z methods, picked by kind.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.z;

public final class ZTask implements Runnable {
    public final int kind;
    public final z source;

    public ZTask(z source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                z.BsUTWEAMAI(this.source);
                return;
            case 1:
                z.R7N8DF4OVS(this.source);
                return;
            case 2:
                z.HISPj7KHQ7(this.source);
                return;
            // Kind 3, any larger value and any negative value all fall through to this call.
            default:
                z.eyd3OXAZgV(this.source);
                return;
        }
    }
}
