/*
 * Passes an xm instance and a caller-supplied Runnable to one of two static xm methods once run.
 * Kind 0 selects the first method.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.xm;

public final class XmTask implements Runnable {
    public final Runnable callback;
    public final int kind;
    public final xm source;

    public XmTask(xm source, Runnable runnable, int kind) {
        this.kind = kind;
        this.source = source;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                xm.HISPj7KHQ7(this.source, this.callback);
                return;
            // Any kind other than 0 ends up here.
            default:
                xm.Wja3o2vx62(this.source, this.callback);
                return;
        }
    }
}
