/*
 * Defers one of five static x5 calls on a stored x5 instance; the kind set at construction selects
 * which one.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.x5;

public final class X5Task implements Runnable {
    public final int kind;
    public final x5 source;

    public X5Task(x5 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                x5.OooO00o(this.source);
                return;
            case 1:
                x5.OooO0Oo(this.source);
                return;
            case 2:
                x5.OooO0OO(this.source);
                return;
            case 3:
                x5.OyIbF7L6XB(this.source);
                return;
            // Kind 4, larger values and negatives all run this call.
            default:
                x5.cWbN6pumKk(this.source);
                return;
        }
    }
}
