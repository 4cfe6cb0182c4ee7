/*
 * Defers one of four static jj calls on a stored target. The mode chosen when the Runnable is
 * built picks the call.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.jj;

public final class JjActionRunnable implements Runnable {
    public final jj target;
    public final int mode;

    public JjActionRunnable(jj jjVar, int i) {
        this.mode = i;
        this.target = jjVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Values 0 to 2 pick their own call. Anything else, such as 3 or -1, runs eyd3OXAZgV.
        switch (this.mode) {
            case 0:
                jj.HISPj7KHQ7(this.target);
                return;
            case 1:
                jj.Wja3o2vx62(this.target);
                return;
            case 2:
                jj.BsUTWEAMAI(this.target);
                return;
            default:
                jj.eyd3OXAZgV(this.target);
                return;
        }
    }
}
